// Stands in for the NAStore server: the store API over HTTPS on 127.0.0.1, users and apps from store-data.json.
package nastore.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import kotlinx.serialization.json.*
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.security.*
import java.util.Random
import java.util.concurrent.*
import java.util.zip.*
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

object StoreServer {
    /** The data file as loaded: `users` (name, email, role, password, totp_secret?) and `apps`. */
    @JvmStatic val data = Json.parseToJsonElement(javaClass.getResource("store-data.json")!!.readText()).jsonObject
    /** "METHOD path [bearer]" of every request received, oldest first. */
    @JvmStatic val requests: MutableList<String> = CopyOnWriteArrayList()
    /** While a test holds this gate, APK downloads wait (5 s at most) for it to open. */
    @JvmStatic @Volatile var apkGate: CountDownLatch? = null
    private val users = data["users"]!!.jsonArray.map { it.jsonObject }
    private val apps = data["apps"]!!.jsonArray.map { it.jsonObject }
    private val tokens = ConcurrentHashMap<String, String>()
    private val files = HashMap<String, ByteArray>()
    private var server: HttpsServer? = null
    private var port = 0

    // The JVM builds its default trust once and a Robolectric sandbox may load this class again, so the
    // one certificate of the JVM is kept (PEM) in a system property; only the first makes the trust store.
    private val cert: HeldCertificate by lazy {
        System.getProperty(CERT)?.let { HeldCertificate.decode(it) } ?: HeldCertificate.Builder()
            .addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost").build().also { held ->
                val file = File.createTempFile("nastore-trust", ".p12").apply { deleteOnExit() }
                KeyStore.getInstance("PKCS12").run {
                    load(null, null)
                    setCertificateEntry("nastore", held.certificate)
                    file.outputStream().use { store(it, CERT.toCharArray()) }
                }
                System.setProperty("javax.net.ssl.trustStore", file.path)
                System.setProperty("javax.net.ssl.trustStorePassword", CERT)
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
                System.setProperty(CERT, held.certificatePem() + held.privateKeyPkcs8Pem())
            }
    }
    private const val CERT = "nastore.server.certificate"

    init {
        for (app in apps) {
            app["icon_color"]?.let { files[app.str("slug") + ".png"] = png(it.jsonPrimitive.content.removePrefix("#").toInt(16)) }
            app["latest_android"]?.jsonObject?.let { files[apkName(app, it)] = apk(app, it) }
        }
    }

    /** Starts the server (on the port of the last run, if any) or keeps the running one; sets and returns `nastore.url`. */
    @JvmStatic @Synchronized fun start(): String {
        val s = server ?: HttpsServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            httpsConfigurator = HttpsConfigurator(HandshakeCertificates.Builder().heldCertificate(cert).build().sslContext())
            createContext("/") { handle(it) }
            start()
        }
        server = s
        port = s.address.port
        return "https://127.0.0.1:$port".also { System.setProperty("nastore.url", it) }
    }

    /** Closes the port and every connection; [start] brings the server back on the same port. */
    @JvmStatic @Synchronized fun stop() {
        server?.stop(0)
        server = null
    }

    /** The RFC 6238 code (HMAC-SHA1, 30 s step, 6 digits) of a base32 secret at a time in ms. */
    @JvmStatic @JvmOverloads fun totp(secret: String, at: Long = System.currentTimeMillis()): String {
        val key = ByteArrayOutputStream()
        var bits = 0L
        var n = 0
        for (c in secret.uppercase().trimEnd('=')) {
            bits = (bits shl 5) or "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c).toLong()
            n += 5
            if (n >= 8) { n -= 8; key.write((bits shr n).toInt() and 255) }
        }
        val h = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
            .doFinal(ByteBuffer.allocate(8).putLong(at / 30_000).array())
        return "%06d".format((ByteBuffer.wrap(h, h[19].toInt() and 15, 4).int and 0x7fffffff) % 1_000_000)
    }

    private fun handle(ex: HttpExchange) {
        val route = ex.requestMethod + " " + ex.requestURI.path
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ").orEmpty()
        requests += route + if (token.isEmpty()) "" else " bearer"
        val base = "https://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port")
        val file = files[ex.requestURI.path.removePrefix("/files/")]
        when {
            route == "GET /api/store/catalog.json" -> reply(ex, 200, catalog(base, tokens.containsKey(token)))
            route == "POST /api/store/auth/login" -> login(ex)
            route == "POST /api/store/auth/logout" -> { tokens.remove(token); reply(ex, 204, null) }
            ex.requestMethod == "GET" && file != null -> {
                if (route.endsWith(".apk")) apkGate?.await(5, TimeUnit.SECONDS)
                reply(ex, 200, file, if (route.endsWith(".png")) "image/png" else "application/vnd.android.package-archive")
            }
            else -> reply(ex, 404, buildJsonObject { put("error", "Introuvable.") })
        }
    }

    private fun catalog(base: String, signedIn: Boolean) = buildJsonObject {
        put("store_name", data["store_name"]!!)
        put("store_url", "$base/store")
        put("apps", JsonArray(apps.filter { signedIn || it.str("visibility") == "public" }.map { app ->
            val release = app["latest_android"]?.jsonObject?.let { r ->
                val name = apkName(app, r)
                JsonObject(r + mapOf("filename" to JsonPrimitive(name), "size_bytes" to JsonPrimitive(files[name]!!.size),
                    "sha256" to JsonPrimitive(hex(MessageDigest.getInstance("SHA-256").digest(files[name]!!))),
                    "download_url" to JsonPrimitive("$base/files/$name")))
            }
            JsonObject(app - "icon_color" + listOfNotNull(release?.let { "latest_android" to it },
                app["icon_color"]?.let { "icon_url" to JsonPrimitive("$base/files/${app.str("slug")}.png") }))
        }))
    }

    private fun login(ex: HttpExchange) {
        val req = Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()).jsonObject
        val user = users.find { it.str("email") == req.str("email") && it.str("password") == req.str("password") }
        val secret = user?.get("totp_secret")?.jsonPrimitive?.content
        val code = req.str("totp_code")
        val now = System.currentTimeMillis()
        val error = when {
            user == null -> "Identifiants incorrects."
            secret == null -> null
            code.isEmpty() -> "Code de vérification requis."
            (-1..1).none { totp(secret, now + it * 30_000L) == code } -> "Code de vérification invalide."
            else -> null
        }
        if (error != null) return reply(ex, 401, buildJsonObject { put("error", error); put("totp_required", secret != null) })
        val token = hex(ByteArray(24).also { SecureRandom().nextBytes(it) })
        tokens[token] = user!!.str("email")
        reply(ex, 200, buildJsonObject { put("token", token); put("user", JsonObject(user.filterKeys { it in listOf("name", "email", "role") })) })
    }

    private fun reply(ex: HttpExchange, status: Int, body: Any?, type: String = "application/json; charset=utf-8") {
        val bytes = if (body is JsonObject) body.toString().encodeToByteArray() else body as ByteArray?
        ex.responseHeaders["Content-Type"] = type
        ex.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
        bytes?.let { ex.responseBody.write(it) }
        ex.close()
    }

    private fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.content.orEmpty()
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
    private fun apkName(app: JsonObject, r: JsonObject) = "${app.str("android_package_id")}-${r.str("version_name")}.apk"

    private fun png(rgb: Int) = ByteArrayOutputStream().also { out ->
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, rgb)
        ImageIO.write(image, "png", out)
    }.toByteArray()

    // A small zip that is the same at every start: a text entry naming the release, and filler bytes.
    private fun apk(app: JsonObject, r: JsonObject) = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { zip ->
            val code = r.str("version_code").toInt()
            val entries = mapOf("release.txt" to "${app.str("android_package_id")} ${r.str("version_name")} ($code)\n".encodeToByteArray(),
                "classes.dex" to ByteArray(16_384 + code * 37).also { Random(code.toLong()).nextBytes(it) })
            for ((name, bytes) in entries) { zip.putNextEntry(ZipEntry(name).apply { time = 1_700_000_000_000L }); zip.write(bytes) }
        }
    }.toByteArray()
}
