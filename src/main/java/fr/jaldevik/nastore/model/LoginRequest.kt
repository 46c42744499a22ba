/*
 * Login credentials to be serialized for sending, with totpCode written under the name totp_code.
 */
package fr.jaldevik.nastore.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val email: String,
    val password: String,
    @SerialName("totp_code") val totpCode: String = "",
)
