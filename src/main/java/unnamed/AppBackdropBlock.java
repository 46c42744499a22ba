/*
 * Holds the arguments of one AppBackdrop call so that invoke can repeat that exact call on the
 * composer it is handed. The force argument is not read, and the stored changed mask is passed
 * back with its lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block: runs AppBackdrop again with the same arguments.
 */
public final class AppBackdropBlock implements Function2 {
    final AppEntryUi entry;
    final AppIcon icon;
    final Function2 onInstall;
    final Function1 onOpen;
    final Function1 onStoreClick;
    final int changed;

    public AppBackdropBlock(AppEntryUi entry, AppIcon icon, Function2 onInstall, Function1 onOpen, Function1 onStoreClick, int changed) {
        this.entry = entry;
        this.icon = icon;
        this.onInstall = onInstall;
        this.onOpen = onOpen;
        this.onStoreClick = onStoreClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing with 1 sets only the lowest bit, so a stored mask of 6 is passed as 7 and an odd
        // mask passes unchanged.
        CatalogAppComposables.AppBackdrop(entry, icon, onInstall, onOpen, onStoreClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
