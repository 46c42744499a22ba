/*
 * Draws one catalog card inside a node that it opens on the composer: the header first, then the
 * tagline when it has text, then a progress line while a download runs, then the action buttons.
 * The header and the actions both get the entry's install state and the card's release. The three
 * callbacks pass through unchanged to AppInstallActions. startReusableNode and createNode come
 * before the property sets and the children, and endGroup(true) closes the node last, so
 * everything drawn in between lands inside this card.
 */
package unnamed;

import fr.jaldevik.nastore.model.CatalogApp;
import fr.jaldevik.nastore.model.CatalogRelease;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A catalog card's content: header, tagline, download state and the action buttons.
 */
public final class AppBackdropContent implements Function3 {
    final CatalogApp app;
    final AppIcon icon;
    final AppEntryUi entry;
    final CatalogRelease release;
    final Function2 onInstall;
    final Function1 onOpen;
    final Function1 onStoreClick;

    public AppBackdropContent(CatalogApp app, AppIcon icon, AppEntryUi entry, CatalogRelease release, Function2 onInstall, Function1 onOpen, Function1 onStoreClick) {
        this.app = app;
        this.icon = icon;
        this.entry = entry;
        this.release = release;
        this.onInstall = onInstall;
        this.onOpen = onOpen;
        this.onStoreClick = onStoreClick;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ThemeColors theme = ThemeColors.current(c);
        c.startReusableNode();
        c.createNode();
        Composer.set(LocalKeys.SET_MEASURE_POLICY, c, BrushFactory.remember(new CornerShape(8f, null), c, 0));
        Composer.set(LocalKeys.SET_MODIFIER, c, ModifierExtensions.padding(SpaceModifiers.FILL_WIDTH, 16f));
        CatalogAppComposables.AppHeader(app, icon, entry.state, release, c, 0);
        // An empty tagline draws no Text at all rather than a blank line.
        if (app.getTagline().length() > 0) {
            TextComposable.Text(app.getTagline(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, theme.body, c, 0, 0, 0);
        }
        // downloadProgress is a fraction: install() sets 0f and then 1f, so the line reads 0 % and
        // then 100 % until it goes back to null and the line disappears; a value of 0.5f would
        // round to 50.
        if (entry.downloadProgress != null) {
            TextComposable.Text("T\u00e9l\u00e9chargement\u2026 " + Math.round(entry.downloadProgress * 100) + " %", null, theme.accent, 0L, null, 0L, 0L, 0, false, 0, 0, theme.body, c, 0, 0, 0);
        }
        // The app may not request package installs: installing would fail, so those buttons are disabled.
        boolean disabledUnknownSources = !c.host.getContext().getPackageManager().canRequestPackageInstalls();
        CatalogAppComposables.AppInstallActions(app, entry.state, release, disabledUnknownSources, onInstall, onOpen, onStoreClick, c, 0);
        c.endGroup(true);
        return Unit.INSTANCE;
    }
}
