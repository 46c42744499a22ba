/*
 * Carries a user's name, email and free-text role as a kotlinx-serializable value.
 */
package fr.jaldevik.nastore.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthUser(
    val name: String,
    val email: String,
    val role: String,
)
