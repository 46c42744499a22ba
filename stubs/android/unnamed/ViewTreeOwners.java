// Stands in for androidx.lifecycle's ViewTreeViewModelStoreOwner.get (view tag 2131099755).
package unnamed;

import android.view.View;

public final class ViewTreeOwners {
    public static Object findViewModelStoreOwner(View view) {
        return Lazies.findTag(view, 2131099755);
    }
}
