// Stand-in for the Firebase cloud messaging module's bootstrap class (no registry serves the module).
package firebase.cloudmessaging;

public final class TiModuleBootstrap {
}
