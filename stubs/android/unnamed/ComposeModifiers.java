// Stands in for Compose's materializeModifier and Card.
package unnamed;

import android.widget.LinearLayout;

public final class ComposeModifiers {
    public static Combinable composeModifier(Composer c, Combinable modifier) {
        // Returns the chain unchanged, whereas Compose's materializeModifier expands composed
        // elements.
        return modifier;
    }

    /** A column with a rounded background that composes its block. */
    public static void card(Combinable modifier, Float shape, ButtonColorSet colors, CardElevation elevation, ComposableBlock content, Composer c, int changed, int defaults) {
        c.startReusableNode();
        c.createNode();
        LinearLayout node = (LinearLayout) c.current();
        new ColumnPolicy(0f).applyTo(node);
        Composer.modify(node, modifier);
        node.setBackground(Composer.rounded((int) (colors.container >>> 32), shape * node.getResources().getDisplayMetrics().density));
        node.setElevation(elevation.elevation);
        content.invoke(null, c, 6);
        c.endGroup(true);
    }
}
