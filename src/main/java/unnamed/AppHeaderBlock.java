/*
 * Keeps the arguments of one AppHeader call so that invoke can rerun it with a fresh composer. The
 * kind byte and the force argument play no part in that call.
 */
package unnamed;

import fr.jaldevik.nastore.model.AppInstallState;
import fr.jaldevik.nastore.model.CatalogApp;
import fr.jaldevik.nastore.model.CatalogRelease;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block: runs AppHeader again with the same arguments.
 */
public final class AppHeaderBlock implements Function2 {
    final CatalogApp app;
    final AppIcon icon;
    final AppInstallState state;
    final CatalogRelease release;
    final int changed;
    final byte kind;

    public AppHeaderBlock(CatalogApp app, AppIcon icon, AppInstallState state, CatalogRelease release, int changed, byte kind) {
        this.app = app;
        this.icon = icon;
        this.state = state;
        this.release = release;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The rerun passes the saved mask with its lowest bit set, so 0 becomes 1 and 2 becomes 3.
        CatalogAppComposables.AppHeader(app, icon, state, release, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
