/*
 * Passes either the app or its Play Store URL to one handler, so the same class serves two
 * buttons.
 */
package unnamed;

import fr.jaldevik.nastore.model.CatalogApp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that opens the installed app (kind 0) or the app's Play Store URL (kind 1).
 */
public final class OpenAppAction implements Function0 {
    public final Function1 handler;
    public final CatalogApp app;
    public final byte kind;

    public OpenAppAction(Function1 handler, CatalogApp app, byte kind) {
        this.handler = handler;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 0 hands over the CatalogApp, as MainContent's onOpen expects; every other kind
        // hands over the URL string, as onStoreClick expects.
        return handler.invoke(kind == 0 ? app : app.getPlayStoreUrl());
    }
}
