// Stands in for Compose's DefaultDraggableState: each delta goes to its onDelta lambda.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultScrollableState implements ScrollableState {
    public final Function1 onDelta;

    public DefaultScrollableState(Function1 onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public void dispatchRawDelta(float delta) {
        onDelta.invoke(delta);
    }
}
