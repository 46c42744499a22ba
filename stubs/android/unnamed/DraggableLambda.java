// Stands in for a draggable's compiled onDelta lambda: adds each delta to the drag state's amount.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DraggableLambda implements Function1 {
    public final DragState state;

    /** The byte picks a body in the compiled library; there is one here. */
    public DraggableLambda(DragState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object delta) {
        state.dragAmount.current += (Float) delta;
        return Unit.INSTANCE;
    }
}
