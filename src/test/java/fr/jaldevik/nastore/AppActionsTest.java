/*
 * Checks the catalog card's buttons against a local StoreServer, using Robolectric's shadow
 * package manager and installer. Installs are allowed before each test. The install and update
 * tests share a helper that waits for a committed session, checks the APK request and the
 * session's package, and then makes the session succeed. The install test then sends status
 * broadcasts by hand to exercise the view model's receiver.
 */
package fr.jaldevik.nastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import nastore.server.StoreServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageManager pm = app.getPackageManager();

    @Before
    public void server() {
        StoreServer.start();
        // Allowing installs up front keeps the install buttons enabled; one test turns this off
        // again.
        shadowOf(pm).setCanRequestPackageInstalls(true);
    }

    private void assertCommittedInstall(MainActivity activity, String packageId, String apk) throws Exception {
        PackageInstaller installer = pm.getPackageInstaller();
        // Settles until a session exists and no progress line remains, since install() clears that
        // line after committing.
        Screen.settle(() -> !installer.getAllSessions().isEmpty()
                && Screen.lines(activity).stream().noneMatch(line -> line.startsWith("Téléchargement")));
        assertTrue(StoreServer.getRequests().contains("GET /files/" + apk));
        PackageInstaller.SessionInfo session = installer.getAllSessions().get(0);
        assertEquals(packageId, session.getAppPackageName());
        // Marking the session successful makes the shadow installer send the commit's broadcast,
        // which the next line checks.
        shadowOf(installer).setSessionSucceeds(session.getSessionId());
        assertEquals("fr.jaldevik.nastore.INSTALL_DONE", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void installDownloadsTheReleaseAndCommitsItToTheInstaller() throws Exception {
        CatalogScreenTest.launch();
        // Launching twice builds two view models, and the second unregisters the first one's
        // receiver. As a result the status below starts the confirm screen only once, which the
        // assertNull confirms.
        MainActivity activity = CatalogScreenTest.launch();
        CountDownLatch download = new CountDownLatch(1);
        // The gate holds back the APK response until countDown, so the 0 % progress line can be
        // seen.
        StoreServer.setApkGate(download);
        Screen.button(activity, "Installer", 0).performClick();
        Screen.await(activity, "Téléchargement… 0 %");
        download.countDown();
        assertCommittedInstall(activity, "fr.jaldevik.meteolocale", "fr.jaldevik.meteolocale-3.0.2.apk");
        // The recorded status broadcast is copied so that new statuses reach the receiver with the
        // same action and package.
        Intent status = shadowOf(app).getBroadcastIntents().get(0);
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent(status).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm));
        // One settle pass lets the broadcast reach the receiver.
        Screen.settle(() -> true);
        assertEquals(confirm.getAction(), shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The new version is marked installed before STATUS_SUCCESS is sent, so the refresh it
        // triggers shows that version as current.
        CatalogScreenTest.installed("fr.jaldevik.meteolocale", "3.0.2", 302);
        app.sendBroadcast(new Intent(status).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        Screen.await(activity, "Installée · v3.0.2 (à jour)");
    }

    @Test
    public void updateInstallsTheAvailableRelease() throws Exception {
        // An older installed version turns the card's action into an update.
        CatalogScreenTest.installed("fr.jaldevik.meteolocale", "3.0.0", 300);
        MainActivity activity = CatalogScreenTest.launch();
        Screen.await(activity, "[Mettre à jour]");
        Screen.button(activity, "Mettre à jour", 0).performClick();
        assertCommittedInstall(activity, "fr.jaldevik.meteolocale", "fr.jaldevik.meteolocale-3.0.2.apk");
    }

    @Test
    public void aFailedDownloadShowsAMessageAndLeavesTheApp() throws Exception {
        MainActivity activity = CatalogScreenTest.launch();
        // With the server stopped, the download fails, so no session is created and the install
        // button stays.
        StoreServer.stop();
        Screen.button(activity, "Installer", 0).performClick();
        Screen.await(activity, "Téléchargement de Météo Locale impossible.");
        assertTrue(pm.getPackageInstaller().getAllSessions().isEmpty());
        assertTrue(Screen.lines(activity).contains("[Installer]"));
    }

    @Test
    public void installAndUpdateAreDisabledWhileInstallsMayNotBeRequested() throws Exception {
        // Overrides the setup so that canRequestPackageInstalls is false when the card is
        // composed.
        shadowOf(pm).setCanRequestPackageInstalls(false);
        MainActivity activity = CatalogScreenTest.launch();
        assertFalse(Screen.button(activity, "Installer", 0).isEnabled());
    }

    @Test
    public void openStartsTheInstalledAppsLaunchIntent() throws Exception {
        // The package is given a launcher activity so that getLaunchIntentForPackage returns an
        // intent for it.
        CatalogScreenTest.installed("fr.jaldevik.meteolocale", "3.0.2", 302);
        ComponentName main = new ComponentName("fr.jaldevik.meteolocale", "fr.jaldevik.meteolocale.Main");
        shadowOf(pm).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(main, launcher);
        MainActivity activity = CatalogScreenTest.launch();
        Screen.button(activity, "Ouvrir", 0).performClick();
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void storeButtonsOpenThePlayStoreOrTheFirstStoreLink() throws Exception {
        MainActivity activity = CatalogScreenTest.launch();
        Screen.button(activity, "Play Store", 0).performClick();
        Intent play = shadowOf(app).getNextStartedActivity();
        Screen.button(activity, "Voir sur le store", 0).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        // Both buttons start ACTION_VIEW intents, one with the app's Play Store URL and one with
        // the first store link.
        assertEquals(List.of(Intent.ACTION_VIEW, Intent.ACTION_VIEW), List.of(play.getAction(), store.getAction()));
        assertEquals("https://play.google.com/store/apps/details?id=fr.jaldevik.meteolocale", play.getDataString());
        assertEquals("https://testflight.apple.com/join/CarnetVol", store.getDataString());
    }
}
