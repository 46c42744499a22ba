/*
 * Drives the account tab end to end against a local StoreServer under Robolectric and reads the
 * rendered screen as text lines. The helpers chain: accountTab launches the app and opens the tab,
 * signIn types the credentials and clicks, and signedIn waits for the success line. Each test
 * checks both the screen and what was saved, using its own HttpCallExecutor on the same
 * application context as the app.
 */
package fr.jaldevik.nastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import nastore.server.StoreServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HttpCallExecutor;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The first account signs in with a password alone, while the second is asked for a TOTP code.
     */
    static final String LOUIS = "louis.garnier@store.example";
    static final String CAMILLE = "camille.roux@store.example";
    private final HttpCallExecutor store = new HttpCallExecutor(RuntimeEnvironment.getApplication());

    @Before
    public void server() {
        StoreServer.start();
    }

    /**
     * Waits for the empty e-mail field to render as <E-mail: > before returning, so callers can
     * type right away.
     */
    static MainActivity accountTab() throws InterruptedException {
        MainActivity activity = CatalogScreenTest.launch();
        Screen.button(activity, "Compte", 0).performClick();
        Screen.await(activity, "<E-mail: >");
        return activity;
    }

    static void signIn(MainActivity activity, String email, String password) {
        Screen.field(activity, "E-mail").setText(email);
        Screen.field(activity, "Mot de passe").setText(password);
        Screen.button(activity, "Se connecter", 0).performClick();
    }

    static MainActivity signedIn() throws InterruptedException {
        MainActivity activity = accountTab();
        signIn(activity, LOUIS, "Escale-2024");
        Screen.await(activity, "Connecté (Louis Garnier) — catalogue privé débloqué.");
        return activity;
    }

    @Test
    public void signingInUnlocksThePrivateCatalogAndSavesTheSession() throws Exception {
        MainActivity activity = signedIn();
        // Waiting for a private app proves that the catalog reloaded with the new session.
        Screen.await(activity, "TacView");
        List<String> lines = Screen.lines(activity);
        assertTrue(lines.contains("SuperView") && lines.contains("Météo Locale"));
        assertFalse(lines.contains("[Se connecter]"));
        // The role comes from the session saved to preferences, not from the screen.
        assertEquals("membre", store.currentSession().getUser().getRole());
    }

    @Test
    public void theCodeFieldFollowsTheServersTotpAnswers() throws Exception {
        MainActivity activity = accountTab();
        signIn(activity, CAMILLE, "Plan-de-vol-42");
        Screen.await(activity, "Code de vérification requis.");
        // A wrong code must replace the code-required message with the invalid-code message.
        Screen.field(activity, "Code de vérification (TOTP)").setText("1234567");
        Screen.button(activity, "Se connecter", 0).performClick();
        Screen.await(activity, "Code de vérification invalide.");
        assertFalse(Screen.lines(activity).contains("Code de vérification requis."));
        // The server's helper computes the code from the account's secret, so the code is current
        // at the time of the click.
        Screen.field(activity, "Code de vérification (TOTP)").setText(StoreServer.totp("NASTORE2TOTP3DEMO4KEY5CAMILLE6R7"));
        Screen.button(activity, "Se connecter", 0).performClick();
        Screen.await(activity, "Connecté (Camille Roux) — catalogue privé débloqué.");
    }

    @Test
    public void aWrongPasswordOrEmptyFieldsShowTheServersError() throws Exception {
        MainActivity activity = accountTab();
        // Clicking with empty fields still reaches the server, which answers with the credentials
        // error.
        Screen.button(activity, "Se connecter", 0).performClick();
        Screen.await(activity, "Identifiants incorrects.");
        // The request count lets the next wait tell a fresh answer apart from the error already
        // shown.
        int requests = StoreServer.getRequests().size();
        signIn(activity, LOUIS, "faux");
        Screen.settle(() -> StoreServer.getRequests().size() > requests);
        Screen.await(activity, "Identifiants incorrects.");
        // The typed e-mail stays in the field after a failed attempt.
        assertTrue(Screen.lines(activity).contains("<E-mail: " + LOUIS + ">"));
        assertNull(store.currentSession());
    }

    @Test
    public void theAccountCardSignsOutAndTheServerDropsTheToken() throws Exception {
        CatalogScreenTest.installed("fr.jaldevik.meteolocale", "3.0.0", 300);
        MainActivity activity = signedIn();
        // The token is kept before sign-out so the server can be queried with it afterwards.
        String token = store.currentSession().getToken();
        Screen.button(activity, "Compte", 0).performClick();
        Screen.await(activity, "Compte connecté");
        List<String> lines = Screen.lines(activity);
        int card = lines.indexOf("Compte connecté");
        assertEquals(List.of("Louis Garnier", LOUIS, "Rôle : membre"), lines.subList(card + 1, card + 4));
        assertTrue(lines.get(card + 4).startsWith("Vous avez accès au catalogue privé"));
        // The sign-out button spans the card's width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, Screen.button(activity, "Se déconnecter", 0).getLayoutParams().width);
        Screen.button(activity, "Se déconnecter", 0).performClick();
        Screen.await(activity, "Déconnecté.");
        Screen.await(activity, "[Se connecter]");
        assertNull(store.currentSession());
        // Asking the catalog directly with the old token shows that the server no longer grants
        // the private apps.
        HttpURLConnection catalog = (HttpURLConnection) new URL(System.getProperty("nastore.url") + "/api/store/catalog.json").openConnection();
        catalog.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = catalog.getInputStream()) {
            assertFalse(new String(in.readAllBytes()).contains("TacView"));
        }
        // Back on the catalog tab, only the public app remains.
        Screen.button(activity, "Catalogue", 0).performClick();
        Screen.await(activity, "Météo Locale");
        assertFalse(Screen.lines(activity).contains("TacView"));
    }

    @Test
    public void aSavedSessionOpensThePrivateCatalogAtStart() throws Exception {
        signedIn();
        // A second activity built from scratch must open the private catalog from the saved
        // session alone.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.await(restarted, "TacView");
    }
}
