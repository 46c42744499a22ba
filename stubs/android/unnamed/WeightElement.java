// Stands in for Compose's LayoutWeightElement.
package unnamed;

public final class WeightElement extends BaseModifierNode {
    public final float weight;

    public WeightElement(float weight) {
        this.weight = weight;
    }
}
