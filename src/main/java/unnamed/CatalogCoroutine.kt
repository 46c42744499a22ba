/*
 * Runs one of two view-model jobs chosen by kind: 0 logs out, and any other value reloads the
 * catalog. Both write through viewModel.state.update, setting a busy flag first and clearing it
 * once the API call returns. Logout clears the saved session and the session fields, then calls
 * refresh. The catalog path maps each remote app to an install state from locally installed
 * packages and may switch to the updates tab. It then launches a background icon load for each app
 * that has an icon URL and no entry in the icons map.
 */
package unnamed

import fr.jaldevik.nastore.model.AppInstallState
import fr.jaldevik.nastore.model.StoreModelsKt.computeInstallState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CatalogCoroutine(
    val viewModel: AppViewModel,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                viewModel.state.update { it.copy(isLoggingIn = true) }
                // The token is read here, before saveSession(null) and the state reset below
                // remove the session.
                viewModel.api.logout(viewModel.state.value.session?.token)
                viewModel.store.saveSession(null)
                viewModel.state.update {
                    it.copy(
                        infoMessage = "Déconnecté.",
                        session = null,
                        isLoggingIn = false,
                        loginError = null,
                        totpRequired = false,
                    )
                }
                // Reloads with the session now null.
                viewModel.refresh()
            }
            else -> {
                val state = viewModel.state
                state.update { it.copy(isLoading = true, error = null) }
                val result = viewModel.api.fetchCatalog(state.value.session?.token)
                result.fold(
                    onSuccess = { response ->
                        val androidPackageIds = response.apps.mapNotNull { it.androidPackageId.takeIf(String::isNotEmpty) }
                        val installedByPackage = viewModel.store.installedApps(androidPackageIds)
                        val uiApps = response.apps.map { app ->
                            AppEntryUi(app, computeInstallState(app, installedByPackage[app.androidPackageId], "android"), null)
                        }
                        // Switch to the updates tab when an update is available, unless the account tab is open
                        val selectedTab = if (state.value.selectedTab != StoreTab.ACCOUNT &&
                            uiApps.any { it.state is AppInstallState.UpdateAvailable }
                        ) {
                            StoreTab.UPDATES
                        } else {
                            state.value.selectedTab
                        }
                        state.update { it.copy(isLoading = false, selectedTab = selectedTab, apps = uiApps) }
                        val icons = state.value.icons
                        response.apps.forEach { app ->
                            val iconUrl = app.iconUrl
                            // Checked against the icons map read once, just before this loop.
                            if (iconUrl != null && !icons.containsKey(app.slug)) {
                                viewModel.scope.launch(
                                    AppDispatchers.background,
                                    block = IconLoader(viewModel, iconUrl, app, null, 12),
                                )
                            }
                        }
                    },
                    onFailure = { error ->
                        state.update {
                            // A failure with a null message falls back to this fixed text.
                            it.copy(isLoading = false, error = error.message ?: "Connexion au NAStore impossible.")
                        }
                    },
                )
            }
        }
    }
}
