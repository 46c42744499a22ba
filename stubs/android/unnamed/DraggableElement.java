// Stands in for Compose's DraggableElement: the settings of a draggable modifier.
package unnamed;

public final class DraggableElement implements Combinable {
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

    @Override
    public Object apply(DrawScope drawScope, Object grid) {
        return drawScope.invoke(grid, this);
    }

    @Override
    public boolean test(ContentLambda provider) {
        return (Boolean) provider.apply(this);
    }
}
