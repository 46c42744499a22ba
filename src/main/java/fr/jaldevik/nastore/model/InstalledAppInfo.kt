/*
 * Holds an installed package's id, version name and numeric version code.
 */
package fr.jaldevik.nastore.model

data class InstalledAppInfo(
    val packageId: String,
    val versionName: String,
    val versionCode: Long,
)
