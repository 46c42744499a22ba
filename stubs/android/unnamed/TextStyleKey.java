// Stands in for the composition-local key of the typography.
package unnamed;

public final class TextStyleKey extends CompositionKey {
    public TextStyleKey(Object defaultValue) {
        super(defaultValue);
    }
}
