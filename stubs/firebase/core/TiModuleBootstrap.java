// Stand-in for the Firebase core module's bootstrap class (no registry serves the module).
package firebase.core;

public final class TiModuleBootstrap {
}
