// Stand-in for the Google Play services module's bootstrap class (no registry serves the module).
package ti.playservices;

public final class TiModuleBootstrap {
}
