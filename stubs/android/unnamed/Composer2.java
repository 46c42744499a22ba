// Stands in for Compose's Updater.set and the Kotlin ranges helpers: a node's setters act on its view.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class Composer2 {
    public static void set(NodeSetter setter, Composer c, Object value) {
        ViewGroup node = c.current();
        if (setter == LocalKeys.SET_MEASURE_POLICY) {
            ((Painter) value).applyTo((LinearLayout) node);
        } else if (setter == LocalKeys.SET_MODIFIER) {
            modify(node, (Combinable) value);
        }
    }

    public static void endNode(Composer c) {
    }

    public static void updateNode(Composer c) {
        endNode(c);
    }

    /** Applies a modifier chain to a view already added to its parent. */
    public static void modify(View view, Combinable modifier) {
        if (modifier == null) {
            return;
        }
        float density = view.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        float[] radius = {0f};
        modifier.apply((acc, element) -> {
            if (element instanceof WeightElement && params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).weight = ((WeightElement) element).weight;
                params.width = 0;
            } else if (element instanceof ValueNodeElement) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (element instanceof SpaceModifiers.Element) {
                SpaceModifiers.Element e = (SpaceModifiers.Element) element;
                int px = (int) (e.value * density);
                switch (e.kind) {
                    case 'p': view.setPadding(px, px, px, px); break;
                    case 's': params.width = px; params.height = px; break;
                    case 'h': params.height = px; break;
                    case 'x': params.width = px; break;
                    case 'w': params.width = ViewGroup.LayoutParams.MATCH_PARENT; break;
                    case 'c': radius[0] = e.value * density; view.setClipToOutline(true); break;
                    default: view.setBackground(rounded((int) (e.color >>> 32), Math.max(radius[0], px)));
                }
            }
            return acc;
        }, null);
        if (radius[0] > 0 && view.getBackground() == null) {
            view.setBackground(rounded(0, radius[0]));
        }
        view.setLayoutParams(params);
    }

    static GradientDrawable rounded(int argb, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(argb);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static long coerceIn(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int coerceOffset(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
