// Stands in for Compose's padding modifier and the cached edge-to-edge implementation.
package unnamed;

public final class ModifierExtensions {
    public static EdgeToEdgeBase edgeToEdge;

    public static Combinable padding(Combinable modifier, float all) {
        return modifier.andThen(new SpaceModifiers.Element('p', all, 0L));
    }
}
