// Stands in for Compose's column measure policy.
package unnamed;

import android.widget.LinearLayout;

public final class ColumnPolicy extends Painter {
    public ColumnPolicy(float spacing) {
        super(LinearLayout.VERTICAL, spacing, 0);
    }
}
