/*
 * Holds one release entry decoded from catalog JSON, mapping snake_case keys to Kotlin properties.
 */
package fr.jaldevik.nastore.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without releaseId, versionName or versionCode; other absent keys take defaults,
 * mostly empty strings or zero, with otaUrl left null.
 */
@Serializable
data class CatalogRelease(
    @SerialName("release_id") val releaseId: Long,
    val channel: String = "stable",
    @SerialName("version_name") val versionName: String,
    @SerialName("version_code") val versionCode: Long,
    @SerialName("min_os_version") val minOsVersion: String = "",
    val filename: String = "",
    @SerialName("size_bytes") val sizeBytes: Long = 0,
    val sha256: String = "",
    @SerialName("download_url") val downloadUrl: String = "",
    @SerialName("ota_url") val otaUrl: String? = null,
    @SerialName("changelog_md") val changelogMd: String = "",
    @SerialName("published_at") val publishedAt: Long = 0,
)
