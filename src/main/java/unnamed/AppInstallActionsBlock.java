/*
 * Captures every argument of one AppInstallActions call so that invoke can rerun it on the
 * composer it is handed. This includes the disabledUnknownSources flag computed in
 * AppBackdropContent. The flag is replayed as it was captured rather than asked of the package
 * manager again, and the force argument is not read.
 */
package unnamed;

import fr.jaldevik.nastore.model.AppInstallState;
import fr.jaldevik.nastore.model.CatalogApp;
import fr.jaldevik.nastore.model.CatalogRelease;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block: runs AppInstallActions again with the same arguments.
 */
public final class AppInstallActionsBlock implements Function2 {
    final CatalogApp app;
    final AppInstallState state;
    final CatalogRelease release;
    final boolean disabledUnknownSources;
    final Function2 onInstall;
    final Function1 onOpen;
    final Function1 onStoreClick;
    final int changed;

    public AppInstallActionsBlock(CatalogApp app, AppInstallState state, CatalogRelease release, boolean disabledUnknownSources, Function2 onInstall, Function1 onOpen, Function1 onStoreClick, int changed) {
        this.app = app;
        this.state = state;
        this.release = release;
        this.disabledUnknownSources = disabledUnknownSources;
        this.onInstall = onInstall;
        this.onOpen = onOpen;
        this.onStoreClick = onStoreClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets only bit 0 of the saved mask, so 4 becomes 5.
        CatalogAppComposables.AppInstallActions(app, state, release, disabledUnknownSources, onInstall, onOpen, onStoreClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
