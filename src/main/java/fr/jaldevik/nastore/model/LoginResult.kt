/*
 * Closed set of login outcomes: either a session, or a message with a TOTP flag.
 */
package fr.jaldevik.nastore.model

sealed interface LoginResult {
    data class Success(val session: AuthSession) : LoginResult
    data class Failure(
        val message: String,
        val totpRequired: Boolean = false,
    ) : LoginResult
}
