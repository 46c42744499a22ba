// Stands in for Compose's MeasureResult: a measured layout that can place its children.
package unnamed;

public interface MeasureResult {
    void placeChildren();
}
