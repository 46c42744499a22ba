// Stands in for the remembered column measure policy that BrushFactory.remember gives.
package unnamed;

import android.widget.LinearLayout;

public final class RememberedState extends Painter {
    public RememberedState(float spacing) {
        super(LinearLayout.VERTICAL, spacing, 0);
    }
}
