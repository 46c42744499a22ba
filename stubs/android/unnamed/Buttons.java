// Stands in for Compose's Button (primary) and OutlinedButton (secondary) as the catalog calls them.
package unnamed;

public final class Buttons {
    public static void primaryButton(ContentSlotHost onClick, Combinable modifier, boolean enabled, Object shape, ButtonColorSet colors, Object elevation, Object border, Object contentPadding, ComposableBlock label, Composer c, int changed, int defaults) {
        ButtonComposable.button(onClick, modifier, enabled, colors, ButtonComposable.PRIMARY, label, c, defaults);
    }

    public static void secondaryButton(ContentSlotHost onClick, Combinable modifier, boolean enabled, Object shape, ButtonColorSet colors, Object elevation, Object border, ComposableBlock label, Composer c, int changed, int defaults) {
        ButtonComposable.button(onClick, modifier, enabled, colors, ButtonComposable.SECONDARY, label, c, defaults);
    }
}
