// Stands in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get (view tag 2131099756).
package unnamed;

import android.view.View;

public final class Lazies {
    public static Object findSavedStateOwner(View view) {
        return findTag(view, 2131099756);
    }

    /** The first value of the tag on the view or up its parent chain, null when none. */
    static Object findTag(View view, int key) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(key);
            if (tag != null) return tag;
        }
        return null;
    }
}
