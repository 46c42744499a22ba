/*
 * Turns a button click into one onInstall call and returns whatever onInstall returns; in
 * MainContent that callback starts AppViewModel.install.
 */
package unnamed;

import fr.jaldevik.nastore.model.AppInstallState;
import fr.jaldevik.nastore.model.CatalogApp;
import fr.jaldevik.nastore.model.CatalogRelease;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Click handler of the install (kind 11, with the release) and update (kind 10, with the
 * UpdateAvailable state) buttons: calls onInstall with the app and the release to install.
 */
public final class InstallAction implements Function0 {
    public final Function2 onInstall;
    public final CatalogApp app;
    public final Object target;
    public final byte kind;

    public InstallAction(Function2 onInstall, CatalogApp app, Object target, byte kind) {
        this.onInstall = onInstall;
        this.app = app;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 10 expects an UpdateAvailable and takes its available release, while any other kind
        // casts target straight to CatalogRelease. A target of the wrong type for its kind
        // therefore throws ClassCastException.
        CatalogRelease release = kind == 10 ? ((AppInstallState.UpdateAvailable) target).getAvailable() : (CatalogRelease) target;
        return onInstall.invoke(app, release);
    }
}
