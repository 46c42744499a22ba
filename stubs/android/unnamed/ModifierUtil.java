// Stands in for Compose's materializeModifier under its other name.
package unnamed;

public final class ModifierUtil {
    public static Combinable thenIf(Composer c, Combinable modifier) {
        return ComposeModifiers.composeModifier(c, modifier);
    }
}
