// Stands in for Compose's Button and OutlinedButton: a clickable container whose label composes inside.
package unnamed;

import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;

public final class ButtonComposable {
    static final ButtonColorSet PRIMARY = new ButtonColorSet(0xFF1D4ED800000000L, 0xFFFFFFFF00000000L);
    static final ButtonColorSet SECONDARY = new ButtonColorSet(0xFFE5E7EB00000000L, 0xFF1D4ED800000000L);

    /**
     * shape, elevation and border are ignored here, whereas Compose's Button draws with each of
     * them.
     */
    public static void Button(Function0 onClick, Combinable modifier, boolean enabled, Object shape, ButtonColorSet colors, Object elevation, Object border, CachedLambda content, Composer c, int changed, int defaults) {
        button(onClick, modifier, enabled, colors, PRIMARY, content, c, defaults);
    }

    /** Bit 2 of defaults means "enabled" was not given, so the button is enabled. */
    static void button(Function0 onClick, Combinable modifier, boolean enabled, ButtonColorSet colors, ButtonColorSet style, CachedLambda content, Composer c, int defaults) {
        ButtonColorSet set = colors != null ? colors : style;
        LinearLayout node = new LinearLayout(c.host.getContext());
        c.push(node);
        float density = node.getResources().getDisplayMetrics().density;
        node.setGravity(Gravity.CENTER);
        node.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[] {android.R.attr.state_enabled}, Composer.rounded((int) (set.container >>> 32), 20 * density));
        background.addState(new int[0], Composer.rounded(0xFFD1D5DB, 20 * density));
        node.setBackground(background);
        node.setEnabled((defaults & 4) != 0 || enabled);
        node.setOnClickListener(v -> onClick.invoke());
        Composer.modify(node, modifier);
        content.invoke(null, c, 6);
        // Disabled text takes a fixed grey here, whereas Compose takes the disabled content colour
        // from the given colours.
        int text = node.isEnabled() ? (int) (set.content >>> 32) : 0xFF6B7280;
        for (int i = 0; i < node.getChildCount(); i++) {
            View child = node.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(text);
            }
        }
        c.endGroup(true);
    }
}
