/*
 * Top-level catalog payload; every field has a default, so even an empty JSON object decodes.
 */
package fr.jaldevik.nastore.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CatalogResponse(
    @SerialName("store_name") val storeName: String = "NAStore",
    @SerialName("store_url") val storeUrl: String = "https://store.example/store",
    val apps: List<CatalogApp> = emptyList(),
)
