// Stands in for Compose's Button (primary) and OutlinedButton (secondary) as the catalog calls them.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    public static void primaryButton(Function0 onClick, Combinable modifier, boolean enabled, Object shape, ButtonColorSet colors, Object elevation, Object border, Object contentPadding, ComposableBlock label, Composer c, int changed, int defaults) {
        ButtonComposable.button(onClick, modifier, enabled, colors, ButtonComposable.PRIMARY, label, c, defaults);
    }

    /**
     * Fills with SECONDARY and draws no outline, unlike Compose's transparent, outlined
     * OutlinedButton.
     */
    public static void secondaryButton(Function0 onClick, Combinable modifier, boolean enabled, Object shape, ButtonColorSet colors, Object elevation, Object border, ComposableBlock label, Composer c, int changed, int defaults) {
        ButtonComposable.button(onClick, modifier, enabled, colors, ButtonComposable.SECONDARY, label, c, defaults);
    }
}
