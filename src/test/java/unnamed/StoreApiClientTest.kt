/*
 * Calls the StoreApiClient over real HTTP against StoreServer, which each test instance starts in
 * a field initializer before the client is made, and whose returned base address builds file URLs.
 * The client's HTTP engine is closed after each test. Tests cover catalog visibility by token,
 * password then second-factor login, logout, the https-only file fetch, and error reporting while
 * the server is down; StoreServer.requests is read to prove which calls reached the network.
 */
package unnamed

import fr.jaldevik.nastore.model.AuthUser
import fr.jaldevik.nastore.model.LoginResult
import kotlinx.coroutines.runBlocking
import nastore.server.StoreServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric only because android-all on the class path makes ktor and the Kotlin stdlib probe android.os.Build.
@RunWith(RobolectricTestRunner::class)
class StoreApiClientTest {
    private val url = StoreServer.start()
    private val api = StoreApiClient()
    private val public = listOf("meteo-locale", "carnet-de-vol")
    private val louis = "louis.garnier@store.example"
    private val camille = "camille.roux@store.example"

    @After fun close() = api.httpClient.close()

    /**
     * getOrThrow turns any failed fetch into a test error.
     */
    private fun slugs(token: String?) = runBlocking { api.fetchCatalog(token) }.getOrThrow().apps.map { it.slug }
    private fun login(email: String, password: String, code: String? = null) = runBlocking { api.login(email, password, code) }
    private fun token() = (login(louis, "Escale-2024") as LoginResult.Success).session.token

    @Test fun catalogShowsPrivateAppsOnlyToASignedInUser() {
        assertEquals(public, slugs(null))
        assertEquals(public, slugs("jeton-inconnu"))
        // Unknown and blank tokens both fall back to the public catalog.
        assertEquals(public, slugs(" "))
        // The last request made, with a blank token, went to the plain catalog file.
        assertTrue(StoreServer.requests.last().endsWith("catalog.json"))
        // A valid token adds the private apps, listed before the public ones.
        assertEquals(listOf("tacview", "superview") + public, slugs(token()))
    }

    @Test fun loginChecksPasswordThenTotpCode() {
        val session = (login(louis, "Escale-2024") as LoginResult.Success).session
        assertEquals(AuthUser("Louis Garnier", louis, "membre"), session.user)
        // A wrong password fails without asking for a code, so the flag is false.
        assertEquals(LoginResult.Failure("Identifiants incorrects.", false), login(louis, "faux"))
        val password = "Plan-de-vol-42"
        // This account requires a second factor: the flag is true both when the code is missing
        // and when it is wrong.
        assertEquals(LoginResult.Failure("Code de vérification requis.", true), login(camille, password))
        assertEquals(LoginResult.Failure("Code de vérification invalide.", true), login(camille, password, "000000"))
        // The server computes the current valid code from the account's secret.
        val code = StoreServer.totp("NASTORE2TOTP3DEMO4KEY5CAMILLE6R7")
        assertEquals("admin", (login(camille, password, code) as LoginResult.Success).session.user.role)
    }

    @Test fun logoutDropsTheTokenAndSendsNothingWithoutOne() {
        val token = token()
        runBlocking { api.logout(token) }
        // After logout the token no longer unlocks private apps.
        assertEquals(public, slugs(token))
        val sent = StoreServer.requests.size
        // A null or blank token makes logout return without any request, so the server's count is
        // unchanged.
        runBlocking { api.logout(null); api.logout(" ") }
        assertEquals(sent, StoreServer.requests.size)
    }

    @Test fun fetchBytesReadsHttpsFilesOnly() = runBlocking {
        val png = api.fetchBytes("$url/files/meteo-locale.png")!!
        // Bytes 1 to 3 of a PNG signature read "PNG".
        assertEquals("PNG", String(png, 1, 3))
        // The same file over plain http returns null, without the content.
        assertNull(api.fetchBytes("$url/files/meteo-locale.png".replace("https:", "http:")))
    }

    @Test fun serverDownGivesErrorsThenRecovers() = runBlocking {
        StoreServer.stop()
        try {
            val failure = api.fetchCatalog(null).exceptionOrNull()!!
            // The failure message names the unreachable server host, and login returns the same
            // message as its failure.
            assertTrue(failure.message!!, failure.message!!.contains("127.0.0.1"))
            assertNull(api.fetchBytes("$url/files/meteo-locale.png"))
            assertEquals(LoginResult.Failure(failure.message!!), api.login(louis, "Escale-2024", null))
        } finally {
            StoreServer.start()
        }
        assertEquals(public, api.fetchCatalog(null).getOrThrow().apps.map { it.slug })
    }
}
