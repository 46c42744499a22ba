/*
 * Runs a background check that fetches the store catalog, matches its apps against the packages
 * installed on the device, and posts one notification naming each app with a newer release. doWork
 * creates the API client and HTTP helper, then fetches the catalog using the current session token
 * if there is one. It then asks which catalog packages are installed, classifies each app, and
 * passes the resulting labels to showUpdateNotification. The client's HTTP connection is closed in
 * a finally block, whether the run succeeds, fails or throws.
 */
package fr.jaldevik.nastore

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import fr.jaldevik.nastore.model.AppInstallState
import fr.jaldevik.nastore.model.StoreModelsKt.computeInstallState
import unnamed.HttpCallExecutor
import unnamed.StoreApiClient

/**
 * WorkManager worker that checks the catalog for available updates and
 * surfaces a notification.
 */
class UpdateCheckWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val apiClient = StoreApiClient()
        return try {
            val executor = HttpCallExecutor(applicationContext)
            val session = executor.currentSession()

            // With no session, a null token is passed.
            val remoteResult = apiClient.fetchCatalog(session?.token)
            // A failed fetch ends the run as a failure without notifying, and no retry is
            // requested.
            if (remoteResult.isFailure) return Result.failure()

            val catalog = remoteResult.getOrThrow()
            // Empty package ids are dropped, so only real ids are sent to the installed-app
            // lookup.
            val packages = catalog.apps
                .mapNotNull { it.androidPackageId.takeIf(String::isNotEmpty) }

            val installed = executor.installedApps(packages)

            val updates = catalog.apps.mapNotNullTo(ArrayList<String>()) { remoteApp ->
                val state = computeInstallState(
                    remoteApp,
                    installed[remoteApp.androidPackageId],
                    "android",
                )
                // For example, an app named "Foo" whose available release has versionName "2.1"
                // becomes "Foo v2.1". Every other state maps to null and is skipped.
                if (state is AppInstallState.UpdateAvailable) remoteApp.name + " v" + state.available.versionName
                else null
            }

            // When nothing needs updating, no notification is shown, but the run still counts as a
            // success.
            if (updates.isNotEmpty()) {
                showUpdateNotification(updates)
            }

            Result.success()
        } finally {
            // This also runs when an exception escapes, so the connection never leaks.
            apiClient.httpClient.close()
        }
    }

    @Suppress("MissingPermission")
    fun showUpdateNotification(updates: ArrayList<String>) {
        val perm = Manifest.permission.POST_NOTIFICATIONS
        // On Android 13 and later, the method returns silently if notification permission is
        // missing. Older versions skip this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(applicationContext, perm) !=
            PackageManager.PERMISSION_GRANTED
        ) return

        val channelId = "nastore_updates"
        val nm = applicationContext.getSystemService(NotificationManager::class.java)
        // The channel id is fixed, so creating the channel on every call does not add duplicate
        // channels.
        if (nm != null) {
            val channel = NotificationChannel(
                channelId,
                "Mises à jour NAStore",
                NotificationManager.IMPORTANCE_DEFAULT,
            )
            nm.createNotificationChannel(channel)
        }

        // For example, three updates give "3 mises à jour disponibles sur NAStore".
        val text = if (updates.size == 1) "1 mise à jour disponible sur NAStore" else "${updates.size} mises à jour disponibles sur NAStore"
        val detail = updates.joinToString(", ")

        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // The fixed request code together with FLAG_UPDATE_CURRENT reuses a single PendingIntent
        // across runs.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            1001,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        val notification =
            androidx.core.app.NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(text)
                .setContentText(detail)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()

        // The fixed id 7001 replaces any earlier update notification instead of stacking a new
        // one.
        NotificationManagerCompat.from(applicationContext).notify(7001, notification)
    }
}
