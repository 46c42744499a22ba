// Stands in for Compose's CombinedModifier: the outer chain, then the inner one.
package unnamed;

public final class CombinedModifier implements Combinable {
    public final Combinable outer;
    public final Combinable inner;

    public CombinedModifier(Combinable outer, Combinable inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object apply(DrawScope drawScope, Object grid) {
        return inner.apply(drawScope, outer.apply(drawScope, grid));
    }

    @Override
    public boolean test(ContentLambda provider) {
        return outer.test(provider) || inner.test(provider);
    }
}
