// Stands in for Compose's Spacer: an empty view sized by its modifier.
package unnamed;

import android.view.View;

public final class SpacerComposable {
    public static void Spacer(Composer c, Combinable modifier) {
        View view = new View(c.host.getContext());
        c.add(view);
        Composer2.modify(view, modifier);
    }
}
