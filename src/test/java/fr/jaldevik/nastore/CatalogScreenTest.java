/*
 * Runs the app's main screen in Robolectric against a local StoreServer and checks what it shows,
 * read through Screen's rendering of the view tree into text lines. The server is started before
 * every test, and launch() returns only once the first catalog card header is on screen.
 * installed() registers a package in the shadow package manager, so it must run before the
 * activity is built for the status lines and buttons to reflect it. Tests locate a card by the
 * index of a known line and read the lines at fixed offsets after it, so a card's layout order is
 * part of what they check.
 */
package fr.jaldevik.nastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.List;

import nastore.server.StoreServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.EdgeToEdgeBase;

@RunWith(RobolectricTestRunner.class)
public class CatalogScreenTest {
    @Before
    public void server() {
        // Runs before each test; the retry test stops the server and starts it again itself.
        StoreServer.start();
    }

    /**
     * setup() drives the activity through its full start lifecycle, then the main looper is pumped
     * until the weather app's header line appears, meaning the catalog answer has been rendered;
     * Screen.await fails after its roughly six seconds of polling.
     */
    static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.await(activity, "MÉTÉO");
        return activity;
    }

    /**
     * Only a package name, version name and long version code are set, which is all the status
     * lines compare against the catalog.
     */
    static void installed(String packageId, String versionName, long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageId;
        info.versionName = versionName;
        info.setLongVersionCode(versionCode);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void startDrawsBehindTheBarsAndShowsTheTabs() throws Exception {
        MainActivity activity = launch();
        Window window = activity.getWindow();
        assertEquals(0, window.getStatusBarColor());
        // The exact colour value the activity sets on the navigation bar in the default theme; the
        // night test expects a different one, so both themes are pinned.
        assertEquals(-419430401, window.getNavigationBarColor());
        ViewGroup decor = (ViewGroup) window.getDecorView();
        // Counts direct decor children tagged with an EdgeToEdgeBase; exactly one proves the
        // edge-to-edge setup attached once rather than zero or several times.
        int tracking = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            tracking += decor.getChildAt(i).getTag() instanceof EdgeToEdgeBase ? 1 : 0;
        }
        assertEquals(1, tracking);
        // The first three lines are the tabs, which Screen renders as clickable groups in
        // brackets.
        assertEquals(List.of("[Catalogue]", "[Mises à jour]", "[Compte]"), Screen.lines(activity).subList(0, 3));
    }

    @Test
    @Config(qualifiers = "night")
    public void nightModeTakesTheDarkScrim() throws Exception {
        assertEquals(-2145707237, launch().getWindow().getNavigationBarColor());
    }

    @Test
    public void browsingShowsEachPublicAppWithItsStatusAndButtons() throws Exception {
        MainActivity activity = launch();
        List<String> lines = Screen.lines(activity);
        // From the header, the card reads name at +1, status at +2, tagline at +3, then the two
        // buttons; Installer is disabled in this state.
        int meteo = lines.indexOf("MÉTÉO");
        assertEquals("Météo Locale", lines.get(meteo + 1));
        assertTrue(lines.get(meteo + 2).matches("Disponible · v3\\.0\\.2 \\(\\d+ Ko\\)"));
        assertEquals(List.of("[Installer] (désactivé)", "[Play Store]"), lines.subList(meteo + 4, meteo + 6));
        View install = Screen.button(activity, "Installer", 0);
        // The button's parent is its button row and the row's parent is the card, whose second
        // child is the tagline.
        ViewGroup card = (ViewGroup) install.getParent().getParent();
        TextView tagline = (TextView) card.getChildAt(1);
        assertEquals(lines.get(meteo + 3), tagline.getText().toString());
        // Each view's bounds are moved into card coordinates, then must have height and lie wholly
        // inside the card, so nothing is clipped.
        for (View view : List.of(install, tagline)) {
            Rect bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
            card.offsetDescendantRectToMyCoords(view, bounds);
            assertTrue(view.getHeight() > 0 && new Rect(0, 0, card.getWidth(), card.getHeight()).contains(bounds));
        }
        // The card fills the window width less a 16 dp margin per side; at density 2 that is 32 px
        // each side, so a 720 px wide window gives a 656 px card.
        float padding = 16 * activity.getResources().getDisplayMetrics().density;
        assertEquals(activity.getWindow().getDecorView().getWidth() - 2 * (int) padding, card.getWidth());
        int carnet = lines.indexOf("AVIATION");
        // The line before the header is the initial letter shown in place of a picture, since this
        // app has no fetched icon.
        assertEquals(List.of("C", "AVIATION", "Carnet de vol", "Disponible sur le store officiel"), lines.subList(carnet - 1, carnet + 3));
        assertEquals("[Voir sur le store]", lines.get(carnet + 4));
        // Climbs from the button to the card, then takes the card's first child and its first
        // child, which is the box holding the initial letter.
        ViewGroup box = (ViewGroup) ((ViewGroup) ((ViewGroup) Screen.button(activity, "Voir sur le store", 0).getParent().getParent()).getChildAt(0)).getChildAt(0);
        View letter = box.getChildAt(0);
        // The letter sits centred: its left gap equals the box width minus its right edge, within
        // one pixel of rounding.
        assertTrue(letter.getLeft() > 0 && Math.abs(box.getWidth() - letter.getRight() - letter.getLeft()) <= 1);
        // Without a session, the private app is not listed.
        assertFalse(lines.contains("TacView"));
    }

    @Test
    public void statusLinesAndButtonsFollowTheInstalledVersion() throws Exception {
        // Same version and code as the catalog entry, so the card reports up to date and offers
        // Ouvrir.
        installed("fr.jaldevik.meteolocale", "3.0.2", 302);
        List<String> lines = Screen.lines(launch());
        // Here the index is that of the name, so status is at +1 and the buttons at +3 and +4.
        int meteo = lines.indexOf("Météo Locale");
        assertEquals("Installée · v3.0.2 (à jour)", lines.get(meteo + 1));
        assertEquals(List.of("[Ouvrir]", "[Play Store]"), lines.subList(meteo + 3, meteo + 5));
    }

    @Test
    public void iconsShowTheFetchedPictureOrTheInitial() throws Exception {
        MainActivity activity = launch();
        // Icons arrive after the catalog itself, so the test waits for the picture line
        // separately.
        Screen.await(activity, "(image: Icône Météo Locale)");
        List<String> lines = Screen.lines(activity);
        assertEquals("MÉTÉO", lines.get(lines.indexOf("(image: Icône Météo Locale)") + 1));
        // The initial letter stands two lines above the name, with the header between them.
        assertEquals("C", lines.get(lines.indexOf("Carnet de vol") - 2));
    }

    @Test
    public void aRetryLoadsTheCatalogOnceTheServerIsBack() throws Exception {
        // With the server down before launch, the activity can only reach its error state, so the
        // test waits for the retry button instead of the catalog.
        StoreServer.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle(() -> Screen.lines(activity).contains("[Réessayer]"));
        List<String> lines = Screen.lines(activity);
        // The error line above the button carries the connection failure, which names the server
        // host.
        assertTrue(lines.get(lines.indexOf("[Réessayer]") - 1).contains("127.0.0.1"));
        StoreServer.start();
        Screen.button(activity, "Réessayer", 0).performClick();
        Screen.await(activity, "Météo Locale");
        assertFalse(Screen.lines(activity).contains("[Réessayer]"));
    }

    @Test
    public void aFoundUpdateSelectsTheUpdatesTabWhichListsOnlyUpdates() throws Exception {
        // Installed code 300 is below the catalog's 302, so an update is found; the catalog header
        // is not expected, hence no launch().
        installed("fr.jaldevik.meteolocale", "3.0.0", 300);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.await(activity, "[Mettre à jour] (désactivé)");
        List<String> lines = Screen.lines(activity);
        // On the updates tab, the line after the name shows installed and offered versions with
        // the download size.
        assertTrue(lines.get(lines.indexOf("Météo Locale") + 1).matches("v3\\.0\\.0 → v3\\.0\\.2 \\(\\d+ Ko\\)"));
        // The updates tab lists only apps with an update, so the catalog-only app is absent until
        // the Catalogue tab is chosen again.
        assertFalse(lines.contains("Carnet de vol"));
        Screen.button(activity, "Compte", 0).performClick();
        Screen.await(activity, "<E-mail: >");
        Screen.button(activity, "Catalogue", 0).performClick();
        Screen.await(activity, "Carnet de vol");
    }
}
