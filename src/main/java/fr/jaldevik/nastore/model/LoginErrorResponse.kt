/*
 * Decodes a login error body; a missing error falls back to a fixed French message and
 * totp_required to false.
 */
package fr.jaldevik.nastore.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginErrorResponse(
    val error: String = "Identifiants incorrects.",
    @SerialName("totp_required") val totpRequired: Boolean = false,
)
