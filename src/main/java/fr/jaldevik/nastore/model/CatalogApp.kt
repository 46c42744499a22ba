package fr.jaldevik.nastore.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Une app du catalogue, avec ses liens de distribution et ses dernières
 * versions Android et iOS.
 */
@Serializable
data class CatalogApp(
    val slug: String,
    val name: String,
    val tagline: String = "",
    @SerialName("description_md") val descriptionMd: String = "",
    val category: String = "Utilitaires",
    val visibility: String = "public",
    @SerialName("icon_url") val iconUrl: String? = null,
    @SerialName("android_package_id") val androidPackageId: String = "",
    @SerialName("ios_bundle_id") val iosBundleId: String = "",
    @SerialName("play_store_url") val playStoreUrl: String = "",
    @SerialName("app_store_url") val appStoreUrl: String = "",
    @SerialName("testflight_url") val testflightUrl: String = "",
    @SerialName("pwa_url") val pwaUrl: String = "",
    @SerialName("privacy_url") val privacyUrl: String = "",
    @SerialName("latest_android") val latestAndroid: CatalogRelease? = null,
    @SerialName("latest_ios") val latestIos: CatalogRelease? = null,
) {
    companion object { const val `$stable` = 0 }
}
