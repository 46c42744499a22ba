/*
 * Acts as the composable body of the screen. Each call collects the view model's state, starts the
 * first refresh once, and draws the screen inside a scrolling column. The screen is rebuilt from
 * that state on every call, while the login form's text and the three card callbacks live on the
 * instance, so they survive between calls. Clicks go straight to the view model, and its state
 * changes lead to the next call.
 */
package unnamed

import fr.jaldevik.nastore.model.AppInstallState
import fr.jaldevik.nastore.model.CatalogApp
import fr.jaldevik.nastore.model.CatalogRelease

/**
 * The root screen: tabs, messages, the catalog and updates lists, and the account tab (login form
 * or the signed-in card). The catalog is refreshed once, when the screen first composes.
 */
class MainContent(val executor: HttpCallExecutor) : (Any?, Any?) -> Any {
    /**
     * The view model, together with the install receiver it registers, is built only at the first
     * access, which happens during the first invoke.
     */
    val viewModel by lazy { AppViewModel(executor) }
    /**
     * Without this flag, every recomposition would launch another refresh.
     */
    private var refreshed = false
    /**
     * The form's text lives in plain fields: the field callbacks below write them, and login reads
     * them at click time.
     */
    private var email = ""
    private var password = ""
    private var totpCode = ""
    /**
     * These are built once per instance, so every card gets the same callback objects; the casts
     * expect a CatalogApp, a CatalogRelease and a String.
     */
    private val onInstall = { app: Any?, release: Any? -> viewModel.install(app as CatalogApp, release as CatalogRelease) }
    private val onOpen = { app: Any? -> viewModel.open(app as CatalogApp) }
    private val onStoreClick = { url: Any? -> viewModel.openUrl(url as String) }

    override fun invoke(first: Any?, second: Any?): Any {
        val c = first as Composer
        val state = collectAsState(viewModel.state, c)
        if (!refreshed) {
            refreshed = true
            viewModel.refresh()
        }
        Columns.scrollColumn(c, 12f) { _, _, _ -> screen(c, state) }
        return Unit
    }

    private fun screen(c: Composer, state: StoreUiState) {
        val theme = ThemeColors.current(c)
        row(c) {
            // Tabs appear in enum order, and only the selected tab is drawn as a primary button.
            StoreTab.entries.forEach { tab -> button(c, tab.label, tab == state.selectedTab, true) { viewModel.selectTab(tab) } }
        }
        if (state.isLoading) text(c, "Chargement du catalogue…", theme.mutedText)
        state.error?.let {
            text(c, it, ERROR_COLOR)
            button(c, "Réessayer", false, true) { viewModel.refresh() }
        }
        state.infoMessage?.let { text(c, it, theme.accent) }
        when (state.selectedTab) {
            StoreTab.CATALOG -> cards(c, state, state.apps)
            StoreTab.UPDATES -> {
                // The updates tab shows only entries that are waiting for an update; when there
                // are none, the message appears and cards draws nothing.
                val updates = state.apps.filter { it.state is AppInstallState.UpdateAvailable }
                if (updates.isEmpty()) text(c, "Toutes vos apps sont à jour.", theme.mutedText)
                cards(c, state, updates)
            }
            StoreTab.ACCOUNT -> account(c, state, theme)
        }
    }

    private fun cards(c: Composer, state: StoreUiState, entries: List<AppEntryUi>) {
        // The icon is null until IconLoader has stored one under the slug, and it stays null if
        // loading fails.
        entries.forEach { CatalogAppComposables.AppBackdrop(it, state.icons[it.app.slug], onInstall, onOpen, onStoreClick, c, 0) }
    }

    private fun account(c: Composer, state: StoreUiState, theme: ThemeColors) {
        val session = state.session
        if (session != null) {
            val onLogout = { viewModel.logout() }
            val content = ComposableBlock(-1, false, AccountContentLambda(session, state.isLoggingIn, onLogout, 0))
            ComposeModifiers.card(SpaceModifiers.FILL_WIDTH, ViewKt.roundedCorner(16f), Paddings.cardColors(theme.cardBackground, c), CardElevation(2f), content, c, 0, 0)
            // Returning here keeps the login form off the screen while a session exists.
            return
        }
        text(c, "Connectez-vous pour débloquer le catalogue privé.", theme.mutedText)
        TextComposable.TextField(email, "E-mail", false, { email = it as String }, c)
        TextComposable.TextField(password, "Mot de passe", true, { password = it as String }, c)
        if (state.totpRequired) {
            // The code field appears only after the server has asked for a code, but login sends
            // totpCode even while the field is hidden.
            TextComposable.TextField(totpCode, "Code de vérification (TOTP)", false, { totpCode = it as String }, c)
        }
        state.loginError?.let { text(c, it, ERROR_COLOR) }
        // The button is disabled while a login is in flight, so clicks during that time launch no
        // second login.
        button(c, "Se connecter", true, !state.isLoggingIn) { viewModel.login(email, password, totpCode) }
    }

    private fun row(c: Composer, body: () -> Unit) {
        val policy = Glyphs.rememberGlyph(SpacedArrangement(8f, null), LocalKeys.CENTER_VERTICALLY, c, 0)
        c.startReusableNode()
        c.createNode()
        Composer.set(LocalKeys.SET_MEASURE_POLICY, c, policy)
        body()
        c.endGroup(true)
    }

    private fun button(c: Composer, label: String, primary: Boolean, enabled: Boolean, onClick: () -> Unit) {
        // The label's hash keys the button content, so two buttons with the same text get the same
        // key.
        val block = ComposableBlock(label.hashCode(), false, { _: Any?, composer: Any?, _: Any? -> text(composer as Composer, label, 0L) })
        if (primary) {
            Buttons.primaryButton(onClick, null, enabled, null, null, null, null, null, block, c, 0, 0)
        } else {
            Buttons.secondaryButton(onClick, null, enabled, null, null, null, null, block, c, 0, 0)
        }
    }

    private fun text(c: Composer, text: String, color: Long) {
        TextComposable.Text(text, null, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
    }

    companion object {
        const val ERROR_COLOR = -0x46E3E400000000L
    }
}
