// Stand-in for the Firebase analytics module's bootstrap class (no registry serves the module).
package firebase.analytics;

public final class TiModuleBootstrap {
}
