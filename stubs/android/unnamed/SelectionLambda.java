// Stands in for a draggable's compiled drag callback: hands each delta to the draggable state.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionLambda implements Function1 {
    public final ScrollableState state;
    public final DragState dragState;

    public SelectionLambda(ScrollableState state, DragState dragState) {
        this.state = state;
        this.dragState = dragState;
    }

    @Override
    public Object invoke(Object delta) {
        state.dispatchRawDelta((Float) delta);
        return Unit.INSTANCE;
    }
}
