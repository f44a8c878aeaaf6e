// Stand-in for the Facebook module's bootstrap class (no registry serves the module).
package facebook;

public final class TiModuleBootstrap {
}
