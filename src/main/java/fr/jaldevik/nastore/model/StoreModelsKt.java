/*
 * Turns byte counts into display strings and works out an app's install state from the catalog's
 * latest release for a platform compared with the installed version.
 */
package fr.jaldevik.nastore.model;

public final class StoreModelsKt {
    public static final String formatFileSize(long bytes) {
        // Integer division truncates to one decimal: 1,572,864 bytes gives 15,728,640 / 1,048,576
        // = 15, then 1.5 Mo. Likewise 2,047 bytes gives 1 Ko.
        if (bytes >= 1_048_576) return (bytes * 10 / 1_048_576) / 10.0 + " Mo";
        if (bytes >= 1_024) return (bytes / 1_024) + " Ko";
        return bytes + " o";
    }

    public static final AppInstallState computeInstallState(CatalogApp app, InstalledAppInfo installed, String platform) {
        CatalogRelease latest = platform.equals("ios") ? app.getLatestIos() : app.getLatestAndroid();

        // iOS is never reported as installed or updatable; platform must not be null, or equals
        // throws.
        if (platform.equals("ios")) {
            boolean hasStoreUrl = app.getAppStoreUrl().length() > 0 || app.getTestflightUrl().length() > 0;
            if (latest == null && !hasStoreUrl) return AppInstallState.NotInstalled.INSTANCE;
            return AppInstallState.ExternalOnly.INSTANCE;
        }

        if (installed == null) {
            return latest == null ? AppInstallState.ExternalOnly.INSTANCE : AppInstallState.NotInstalled.INSTANCE;
        }

        // An equal or lower catalog version code, or no Android release at all, falls through to
        // UpToDate.
        if (latest != null && latest.getVersionCode() > installed.getVersionCode()) {
            return new AppInstallState.UpdateAvailable(installed, latest);
        }

        return new AppInstallState.UpToDate(installed);
    }
}
