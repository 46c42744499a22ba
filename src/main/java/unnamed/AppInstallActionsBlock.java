package unnamed;

import fr.jaldevik.nastore.model.AppInstallState;
import fr.jaldevik.nastore.model.CatalogApp;
import fr.jaldevik.nastore.model.CatalogRelease;
import kotlin.Unit;

/**
 * Restart block: runs AppInstallActions again with the same arguments.
 */
public final class AppInstallActionsBlock implements DrawScope {
    final CatalogApp app;
    final AppInstallState state;
    final CatalogRelease release;
    final boolean disabledUnknownSources;
    final DrawScope onInstall;
    final ContentLambda onOpen;
    final ContentLambda onStoreClick;
    final int changed;

    public AppInstallActionsBlock(CatalogApp app, AppInstallState state, CatalogRelease release, boolean disabledUnknownSources, DrawScope onInstall, ContentLambda onOpen, ContentLambda onStoreClick, int changed) {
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
        CatalogAppComposables.AppInstallActions(app, state, release, disabledUnknownSources, onInstall, onOpen, onStoreClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
