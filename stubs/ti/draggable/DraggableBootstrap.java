// Stand-in for the draggable views module's bootstrap class (no registry serves the module).
package ti.draggable;

public final class DraggableBootstrap {
}
