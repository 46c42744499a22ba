/*
 * Reads and writes the saved login as JSON under one preferences key. It also reports the
 * installed versions of given package ids by asking the package manager.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import fr.jaldevik.nastore.model.AuthSession
import fr.jaldevik.nastore.model.InstalledAppInfo
import kotlinx.serialization.json.Json

/**
 * The app's local store: the saved session (SharedPreferences, JSON) and the installed versions of
 * catalog packages (PackageManager).
 */
class HttpCallExecutor(val context: Context) {
    private val prefs = context.getSharedPreferences("nastore", Context.MODE_PRIVATE)

    /**
     * Yields null both when nothing is saved and when the saved JSON no longer decodes, because
     * runCatching turns the decoding failure into null.
     */
    fun currentSession(): AuthSession? =
        prefs.getString("session", null)?.let { runCatching { Json.decodeFromString<AuthSession>(it) }.getOrNull() }

    fun saveSession(session: AuthSession?) {
        val editor = prefs.edit()
        if (session == null) editor.remove("session") else editor.putString("session", Json.encodeToString(session))
        // commit() writes before it returns, so a currentSession() call right after sign-in or
        // sign-out reads the new value.
        editor.commit()
    }

    /** Packages that are not installed are left out. */
    fun installedApps(packageIds: List<String>): Map<String, InstalledAppInfo> =
        packageIds.mapNotNull { id ->
            try {
                val info = context.packageManager.getPackageInfo(id, 0)
                // A package without a versionName is reported with an empty string.
                id to InstalledAppInfo(id, info.versionName ?: "", info.longVersionCode)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }.toMap()
}
