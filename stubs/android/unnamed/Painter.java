// Stands in for Compose's row measure policy; ColumnPolicy, RememberedState and ResourceRef are the
// column and box ones. A policy sets a LinearLayout's direction, spacing and gravity.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public class Painter {
    public final int orientation;
    public final float spacing;
    public final int gravity;

    public Painter(int orientation, float spacing, int gravity) {
        this.orientation = orientation;
        this.spacing = spacing;
        this.gravity = gravity;
    }

    public void applyTo(LinearLayout layout) {
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
        if (spacing > 0) {
            int px = (int) (spacing * layout.getResources().getDisplayMetrics().density);
            GradientDrawable gap = new GradientDrawable();
            gap.setSize(px, px);
            layout.setDividerDrawable(gap);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }
}
