/*
 * Possible results of comparing a catalog app with the device. Only UpdateAvailable pairs the
 * installed info with the newer catalog release.
 */
package fr.jaldevik.nastore.model

sealed interface AppInstallState {
    data object NotInstalled : AppInstallState
    data object ExternalOnly : AppInstallState
    data class UpToDate(val installed: InstalledAppInfo) : AppInstallState
    data class UpdateAvailable(
        val installed: InstalledAppInfo,
        val available: CatalogRelease,
    ) : AppInstallState
}
