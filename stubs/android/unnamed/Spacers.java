// Stands in for Compose's Spacer under its other name.
package unnamed;

public final class Spacers {
    public static void spacer(Composer c, Combinable modifier) {
        SpacerComposable.Spacer(c, modifier);
    }
}
