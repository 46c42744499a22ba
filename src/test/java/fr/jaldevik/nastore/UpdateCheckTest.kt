/*
 * Tests the periodic update check: MainActivity enqueues it as unique periodic work, and
 * UpdateCheckWorker compares installed packages with the catalog and posts one summary
 * notification. WorkManager is set up in test mode before each test, and check() runs a fresh
 * worker's doWork directly, so constraints and scheduling are bypassed and the result is returned
 * synchronously. Installed apps come from the shadow package manager and posted notifications from
 * the shadow NotificationManager, both shared for the test's duration.
 */
package fr.jaldevik.nastore

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import fr.jaldevik.nastore.model.LoginResult
import kotlinx.coroutines.runBlocking
import nastore.server.StoreServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.HttpCallExecutor
import unnamed.StoreApiClient

// The background update check, scheduled by MainActivity and run by UpdateCheckWorker.
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(ctx.getSystemService(NotificationManager::class.java))

    @Before fun setUp() {
        StoreServer.start()
        WorkManagerTestInitHelper.initializeTestWorkManager(ctx)
    }

    private fun install(id: String, version: String, code: Long) = shadowOf(ctx.packageManager).installPackage(PackageInfo().apply {
        packageName = id; versionName = version; longVersionCode = code; applicationInfo = ApplicationInfo().also { it.packageName = id }
    })
    /**
     * A new worker is built per call, so successive checks share only the package manager, the
     * stored session and the notification manager.
     */
    private fun check() = runBlocking { TestListenableWorkerBuilder.from(ctx, UpdateCheckWorker::class.java).build().doWork() }
    private fun Notification.text(key: String) = extras.getCharSequence(key).toString()

    @Test fun mainActivitySchedulesOneUniqueCheckEverySixHours() {
        // single() fails if the unique work name has no entry or more than one.
        val work = { WorkManager.getInstance(ctx).getWorkInfosForUniqueWork("nastore_update_check").get().single() }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val first = work()
        assertTrue(first.tags.contains(UpdateCheckWorker::class.java.name))
        // 21,600,000 ms is six hours, used for both the repeat interval and the flex window.
        assertEquals(WorkInfo.PeriodicityInfo(21_600_000, 21_600_000), first.periodicityInfo)
        assertEquals(NetworkType.CONNECTED, first.constraints.requiredNetworkType)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // A second launch leaves the existing unique work in place, so the id stays the same.
        assertEquals(first.id, work().id)
    }

    @Test fun notifiesUpdatesOfInstalledAppsWithPrivateOnesWhenSignedIn() {
        shadowOf(ctx).grantPermissions(POST_NOTIFICATIONS)
        install("fr.jaldevik.meteolocale", "3.0.1", 301)
        // This app is private, so the first check, made without a session, finds only the public
        // update.
        install("fr.jaldevik.tacview", "2.4.0", 240)
        assertEquals(Result.success(), check())
        // The summary is posted under id 7001 and is replaced by the next check, which is why
        // exactly one notification remains at the end.
        var n = notifications.getNotification(7001)
        assertEquals("nastore_updates", n.channelId)
        assertEquals("1 mise à jour disponible sur NAStore", n.text(Notification.EXTRA_TITLE))
        assertEquals("Météo Locale v3.0.2", n.text(Notification.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)

        val api = StoreApiClient()
        val login = runBlocking { api.login("louis.garnier@store.example", "Escale-2024", null) }
        api.httpClient.close()
        // Storing a session from a real login makes the next check fetch the signed-in catalog,
        // where the private update shows.
        HttpCallExecutor(ctx).saveSession((login as LoginResult.Success).session)
        assertEquals(Result.success(), check())
        n = notifications.getNotification(7001)
        assertEquals("2 mises à jour disponibles sur NAStore", n.text(Notification.EXTRA_TITLE))
        // Names follow catalog order, in which private apps come before public ones.
        assertEquals("TacView v2.4.1, Météo Locale v3.0.2", n.text(Notification.EXTRA_TEXT))
        assertEquals(1, notifications.size())
    }

    @Test fun upToDateAppsNotifyNothing() {
        shadowOf(ctx).grantPermissions(POST_NOTIFICATIONS)
        install("fr.jaldevik.meteolocale", "3.0.2", 302)
        assertEquals(Result.success(), check())
        assertEquals(0, notifications.size())
    }

    @Test fun unreachableServerFailsTheRun() {
        // finally restarts the server even when the assertion fails, so tests that follow still
        // reach it.
        StoreServer.stop()
        try {
            assertEquals(Result.failure(), check())
        } finally {
            StoreServer.start()
        }
    }

    @Test fun asksForNotificationsThroughTheRegistryAndPostsNothingWithoutThem() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No permission is granted here; the activity asks for it at start through its Activity
        // Result registry.
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(POST_NOTIFICATIONS), request.requestedPermissions)
        // Codes generated by the registry begin at 65536 and are mapped back to a key, unlike a
        // code picked by hand.
        assertTrue(request.requestCode >= 65536 && activity.resultRegistry.codeToKey.containsKey(request.requestCode))
        install("fr.jaldevik.meteolocale", "3.0.1", 301)
        // Without the permission the check still succeeds but posts nothing.
        assertEquals(Result.success(), check())
        assertEquals(0, notifications.size())
        // Delivering a denial completes the request, after which the registry holds no launched
        // key.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(activity.resultRegistry.launchedKeys.isEmpty())
    }
}
