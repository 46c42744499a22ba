package fr.jaldevik.nastore.model

import kotlinx.serialization.Serializable

/**
 * Authentication session: token and signed-in user.
 */
@Serializable
data class AuthSession(
    val token: String,
    val user: AuthUser,
)
