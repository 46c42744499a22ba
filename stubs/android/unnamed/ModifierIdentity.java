// Stands in for Compose's empty Modifier: folding it leaves the accumulator as it is.
package unnamed;

public final class ModifierIdentity implements Combinable {
    public static final ModifierIdentity IDENTITY = new ModifierIdentity();
    public static final ModifierIdentity INSTANCE = IDENTITY;

    @Override
    public Object apply(DrawScope drawScope, Object grid) {
        return grid;
    }

    @Override
    public boolean test(ContentLambda provider) {
        return false;
    }

    @Override
    public Combinable andThen(Combinable other) {
        return other;
    }
}
