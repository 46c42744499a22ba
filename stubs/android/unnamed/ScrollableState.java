// Stands in for Compose's DraggableState: takes raw drag deltas.
package unnamed;

public interface ScrollableState {
    void dispatchRawDelta(float delta);
}
