package unnamed;

import kotlin.Unit;

/**
 * Restart block: runs AppBackdrop again with the same arguments.
 */
public final class AppBackdropBlock implements DrawScope {
    final AppEntryUi entry;
    final AppIcon icon;
    final DrawScope onInstall;
    final ContentLambda onOpen;
    final ContentLambda onStoreClick;
    final int changed;

    public AppBackdropBlock(AppEntryUi entry, AppIcon icon, DrawScope onInstall, ContentLambda onOpen, ContentLambda onStoreClick, int changed) {
        this.entry = entry;
        this.icon = icon;
        this.onInstall = onInstall;
        this.onOpen = onOpen;
        this.onStoreClick = onStoreClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        CatalogAppComposables.AppBackdrop(entry, icon, onInstall, onOpen, onStoreClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
