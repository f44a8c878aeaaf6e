// Stand-in for the action bar extras module's bootstrap class (no registry serves the module).
package com.alcoapps.actionbarextras;

public final class ActionbarextrasBootstrap {
}
