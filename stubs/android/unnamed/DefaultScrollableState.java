// Stands in for Compose's DefaultDraggableState: each delta goes to its onDelta lambda.
package unnamed;

public final class DefaultScrollableState implements ScrollableState {
    public final ContentLambda onDelta;

    public DefaultScrollableState(ContentLambda onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public void dispatchRawDelta(float delta) {
        onDelta.apply(delta);
    }
}
