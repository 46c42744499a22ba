// Stands in for a Compose drag state: the drag's orientation and the amount dragged so far.
package unnamed;

public final class DragState {
    public final AnimatableState orientation;
    public final Amount dragAmount = new Amount();

    public DragState(AnimatableState orientation) {
        this.orientation = orientation;
    }

    /** The amount dragged so far. */
    public static final class Amount {
        public float current;

        public float getCurrent() {
            return current;
        }
    }
}
