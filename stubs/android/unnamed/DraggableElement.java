// Stands in for Compose's DraggableElement: the settings of a draggable modifier.
package unnamed;

public final class DraggableElement extends BaseModifierNode {
    public final SelectionLambda onDrag;
    public final Orientation orientation;
    public final boolean enabled;
    public final boolean reverseDirection;
    public final EventEmitter interactions;

    public DraggableElement(SelectionLambda onDrag, Orientation orientation, boolean enabled, boolean reverseDirection,
                            EventEmitter interactions) {
        this.onDrag = onDrag;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
        this.interactions = interactions;
    }
}
