// Stands in for Compose's Spacer: an empty view sized by its modifier alone (0 where it gives no size).
package unnamed;

import android.view.View;

public final class SpacerComposable {
    public static void Spacer(Composer c, Combinable modifier) {
        View view = new View(c.host.getContext());
        c.add(view);
        view.getLayoutParams().width = view.getLayoutParams().height = 0;
        Composer.modify(view, modifier);
    }
}
