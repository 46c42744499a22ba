// Stands in for Compose's LayoutWeightElement.
package unnamed;

public final class WeightElement implements Combinable {
    public final float weight;

    public WeightElement(float weight) {
        this.weight = weight;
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
