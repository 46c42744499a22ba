// Stands in for Compose's box measure policy: children placed by the alignment's gravity.
package unnamed;

import android.widget.LinearLayout;

public final class ResourceRef extends Painter {
    public ResourceRef(int gravity) {
        super(LinearLayout.VERTICAL, 0f, gravity);
    }
}
