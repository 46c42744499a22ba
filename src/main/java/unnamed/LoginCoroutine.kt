/*
 * Signs in with the given credentials, first setting isLoggingIn and clearing loginError. On
 * success it saves the session, switches to the catalog tab and calls refresh. On failure it
 * stores the message and whether a one-time code is required, and leaves the session as it was.
 */
package unnamed

import fr.jaldevik.nastore.model.LoginResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoginCoroutine(
    val viewModel: AppViewModel,
    val username: String,
    val password: String,
    val otp: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.update { it.copy(isLoggingIn = true, loginError = null) }
        when (val result = viewModel.api.login(username, password, otp)) {
            is LoginResult.Success -> {
                viewModel.store.saveSession(result.session)
                viewModel.state.update {
                    it.copy(
                        infoMessage = "Connecté (${result.session.user.name}) — catalogue privé débloqué.",
                        selectedTab = StoreTab.CATALOG,
                        session = result.session,
                        isLoggingIn = false,
                        totpRequired = false,
                    )
                }
                // Called only after the state already holds the new session.
                viewModel.refresh()
            }
            is LoginResult.Failure -> {
                viewModel.state.update {
                    it.copy(isLoggingIn = false, loginError = result.message, totpRequired = result.totpRequired)
                }
            }
        }
    }
}
