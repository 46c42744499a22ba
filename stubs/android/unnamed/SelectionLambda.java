// Stands in for a draggable's compiled drag callback: hands each delta to the draggable state.
package unnamed;

import kotlin.Unit;

public final class SelectionLambda implements ContentLambda {
    public final ScrollableState state;
    public final DragState dragState;

    public SelectionLambda(ScrollableState state, DragState dragState) {
        this.state = state;
        this.dragState = dragState;
    }

    @Override
    public Object apply(Object delta) {
        state.dispatchRawDelta((Float) delta);
        return Unit.INSTANCE;
    }
}
