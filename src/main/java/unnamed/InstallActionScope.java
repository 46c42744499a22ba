package unnamed;

import fr.jaldevik.nastore.model.CatalogApp;

/**
 * Click handler that opens the installed app (kind 0) or the app's Play Store URL (kind 1).
 */
public final class InstallActionScope implements ContentSlotHost {
    public final ContentLambda handler;
    public final CatalogApp app;
    public final byte kind;

    public InstallActionScope(ContentLambda handler, CatalogApp app, byte kind) {
        this.handler = handler;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return handler.apply(kind == 0 ? app : app.getPlayStoreUrl());
    }
}
