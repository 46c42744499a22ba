package unnamed

import fr.jaldevik.nastore.model.AuthSession

/** Everything the screen shows; the coroutines replace it with copies. */
data class StoreUiState(
    val session: AuthSession? = null,
    val apps: List<AppEntryUi> = emptyList(),
    val icons: Map<String, AppIcon> = emptyMap(),
    val selectedTab: StoreTab = StoreTab.CATALOG,
    val isLoading: Boolean = false,
    val error: String? = null,
    val isLoggingIn: Boolean = false,
    val loginError: String? = null,
    val totpRequired: Boolean = false,
    val infoMessage: String? = null,
)
