// Stands in for Compose's CompositionLocal: a key whose value is its default (the theme).
package unnamed;

public class CompositionKey {
    public final Object defaultValue;

    public CompositionKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
