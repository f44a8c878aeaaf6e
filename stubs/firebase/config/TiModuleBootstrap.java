// Stand-in for the Firebase remote config module's bootstrap class (no registry serves the module).
package firebase.config;

public final class TiModuleBootstrap {
}
