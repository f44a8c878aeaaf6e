// Stand-in for the animation module's bootstrap class (no registry serves the module).
package ti.animation;

public final class TiModuleBootstrap {
}
