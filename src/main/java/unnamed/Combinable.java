package unnamed;

public interface Combinable {
    Object apply(DrawScope drawScope, Object grid);

    boolean test(ContentLambda provider);

    /**
     * Combining with IDENTITY returns this unchanged instead of wrapping it.
     */
    default Combinable andThen(Combinable other)
    {
        if (other == ModifierIdentity.IDENTITY) {
            return this;
        }
        return new CombinedModifier(this, other);
    }
}
