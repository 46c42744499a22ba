/*
 * Client for the store backend that loads the catalog, downloads raw bytes, and logs users in and
 * out. Every request goes through one shared OkHttp-backed client with JSON content negotiation.
 * Errors come back as a Result, a null, or a LoginResult.Failure, or are silently dropped on
 * logout.
 */
package unnamed

import fr.jaldevik.nastore.model.AuthSession
import fr.jaldevik.nastore.model.CatalogResponse
import fr.jaldevik.nastore.model.LoginErrorResponse
import fr.jaldevik.nastore.model.LoginRequest
import fr.jaldevik.nastore.model.LoginResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.readBytes
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class StoreApiClient {
    private val baseUrl = System.getProperty("nastore.url", "https://store.example")
    private val json by lazy {
        // Unknown response fields are skipped instead of failing decoding.
        Json { ignoreUnknownKeys = true }
    }
    val httpClient = HttpClient(OkHttp) {
        // JSON (de)serialization of request and response bodies
        install(ContentNegotiation) {
            json(json)
        }
    }

    suspend fun fetchCatalog(bearerToken: String?): Result<CatalogResponse> = runCatching {
        httpClient.get("${baseUrl.trimEnd('/')}/api/store/catalog.json") {
            // A null or blank token sends the request with no Authorization header.
            bearerToken?.takeIf { it.isNotBlank() }?.let { token ->
                header("Authorization", "Bearer $token")
            }
        }.body()
    }

    suspend fun fetchBytes(url: String): ByteArray? = runCatching {
        // runCatching is inline, so this return exits fetchBytes itself: a non-https URL gives
        // null and no request is made.
        if (!url.startsWith("https://")) return null
        httpClient.get(url).readBytes()
    }.getOrNull()

    suspend fun login(email: String, password: String, totpCode: String?): LoginResult {
        return runCatching {
            val response = httpClient.post("${baseUrl.trimEnd('/')}/api/store/auth/login") {
                contentType(ContentType.Application.Json)
                setBody(LoginRequest(email = email, password = password, totpCode = totpCode.orEmpty()))
            }
            // Only 2xx bodies are decoded as an AuthSession. Any other status is read as an error
            // body.
            if (response.status.value in 200..299) {
                LoginResult.Success(response.body<AuthSession>())
            } else {
                // An unparseable error body falls back to a default LoginErrorResponse.
                val error = runCatching { response.body<LoginErrorResponse>() }
                    .getOrDefault(LoginErrorResponse())
                LoginResult.Failure(
                    message = error.error,
                    totpRequired = error.totpRequired,
                )
            }
        }.getOrElse { exception ->
            LoginResult.Failure(message = exception.message ?: "Connexion impossible.")
        }
    }

    suspend fun logout(sessionToken: String?) {
        // Without a token no request is sent. Any failure of the request is discarded.
        if (sessionToken.isNullOrBlank()) return
        runCatching {
            httpClient.post("${baseUrl.trimEnd('/')}/api/store/auth/logout") {
                header("Authorization", "Bearer $sessionToken")
            }
        }
    }
}
