/*
 * Pins the exact behaviour of small helpers in this package, each built with minimal fakes, called
 * once or twice, and checked against precise outputs, instance identities or thrown exceptions.
 * Several share global state: the socket test installs a filter on NetworkLog.LOGGER and the KMS
 * test adds clients to KmsClientRegistry, each removing them afterwards. Coroutine helpers are
 * driven inside runBlocking, with undispatched launches and yield() used to fix the order in which
 * emitter and collector run.
 */
package unnamed

import fr.jaldevik.nastore.model.AppInstallState.NotInstalled
import fr.jaldevik.nastore.model.CatalogApp
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.*
import io.ktor.http.content.TextContent
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand.*
import kotlinx.io.readString
import kotlinx.serialization.json.Json
import org.junit.Assert.*
import org.junit.Test
import unnamed.AnnotatedTextUtils.filterAnnotations
import unnamed.AnnotatedTextUtils.rangesOverlap
import java.io.IOException
import java.net.*
import java.nio.channels.Channels
import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit

class LibraryFragmentsTest {
    @Test fun annotationsFollowTheWindow() {
        val s = RangeStyle()
        val ranges = listOf(AnnotatedRange(s, 2, 6, "a"), AnnotatedRange(s, 7, 9, "b"), AnnotatedRange(s, 0, 1, "c"))
        val text = TextSegment("0123456789", ranges)
        // The window 5..10 keeps ranges touching it and shifts them by -5: a at 2..6 becomes 0..1
        // and b at 7..9 becomes 2..4, while c at 0..1 is dropped.
        assertEquals(listOf(0, 1, "a", 2, 4, "b"), filterAnnotations(text, 5, 10, null).flatMap { (it as AnnotatedRange).run { listOf(start, end, tag) } })
        // An empty window, and a text with no annotations, both give null rather than an empty
        // list.
        assertNull(filterAnnotations(text, 4, 4, null) ?: filterAnnotations(TextSegment("x"), 0, 1, null))
        // A window that covers every range hands back the original list instance itself.
        assertSame(ranges, filterAnnotations(text, 0, 12, null))
        // A filter that rejects everything gives an empty list, not null.
        assertEquals(listOf<Any>(), filterAnnotations(text, 0, 10) { false })
        // Ranges that only touch do not overlap, and an empty range overlaps 3..5 only when it
        // sits at 3, not at 5.
        assertTrue(rangesOverlap(3, 3, 3, 5) && !rangesOverlap(5, 5, 3, 5) && !rangesOverlap(0, 3, 3, 5))
    }

    @Test fun base64Alphabet() =
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", String(Base64.STANDARD_ALPHABET))

    @Test fun readOnlyList() {
        val src = listOf(1, 2, 1)
        // The subclass supplies only size and get; equality, hashing, searching, sublists and
        // iteration all come from ReadOnlyList.
        val list = object : ReadOnlyList() {
            override val size get() = 3
            override fun get(index: Int) = src[index]
        }
        assertTrue(list == src && src == list && list.hashCode() == src.hashCode())
        // listIterator(2).previous() returns the element at index 1, which is 2.
        assertEquals(listOf(0, 2, -1, 2), listOf(list.indexOf(1), list.lastIndexOf(1), list.indexOf(3), list.listIterator(2).previous()))
        assertEquals(listOf(2, 1), list.subList(1, 3))
        // Set, add and removal through an iterator each throw UnsupportedOperationException.
        for (change in listOf({ list[0] = 1 }, { list.add(1) }, { list.iterator().remove() }))
            assertThrows(UnsupportedOperationException::class.java) { change() }
    }

    @Test fun rangeMapperClamps() {
        val space = RgbColorSpace({ it * 2 }, { it / 2 }, 0.0, 1.0)
        // 0.8 doubled would be 1.6 but comes back 1.0, and 1.6 halved would be 0.8 but comes back
        // 0.5, so the space's 0.0..1.0 bounds limit both paths.
        assertEquals(listOf(1.0, 0.5), listOf(RangeMapper(space, 0).invoke(0.8), RangeMapper(space, 1).invoke(1.6)))
    }

    @Test fun subcomposeMeasure() {
        val node = LayoutNode()
        val seen = arrayOfNulls<Any>(2)
        // The measure lambda records the scope and constraints it gets and bumps both pass
        // counters, so the test can see which path ran.
        val policy = SubcomposeMeasurePolicy(node, { scope, c ->
            seen[0] = scope
            seen[1] = (c as Constraints).value
            node.measurePassCount++
            node.lookaheadPassCount++
            MeasureResult {}
        }, "")
        val scope = object : MeasureScope {
            override fun getLayoutDirection() = LayoutDirection.Rtl; override fun getDensity() = 2f
            override fun getFontScale() = 1.5f; override fun isLookingAhead() = false
        }
        fun measure() = (policy.measure(scope, listOf<Any>(), 7L) as MeasuredLayout).passCount
        node.measurePassCount = 5
        // The preset count of 5 does not carry over: the pass reports 1.
        assertEquals(1, measure())
        // The node's layout state takes the scope's direction, density and font scale, and the
        // lambda received that layout state as its scope and 7 as its constraints.
        node.layoutState.run { assertEquals(listOf(LayoutDirection.Rtl, 2f, 1.5f, this, 7L), listOf(layoutDirection, density, fontScale, *seen)) }
        // Making the node its own lookahead root switches measuring to the lookahead path, whose
        // scope is node.lookaheadScope.
        node.layoutDelegate.lookaheadRoot = node
        node.lookaheadPassCount = 5
        assertEquals(1, measure())
        assertSame(node.lookaheadScope, seen[0])
    }

    @Test fun socketCloser() {
        val socket = Socket()
        val closer = TimeoutSocketCloser(socket)
        closer.timeout(10, TimeUnit.MILLISECONDS)
        closer.enter()
        // Polls up to 200 times at 10 ms for the closer to close the socket once the 10 ms timeout
        // has passed.
        repeat(200) { if (!socket.isClosed) Thread.sleep(10) }
        assertTrue(socket.isClosed && closer.exit())
        val logged = mutableListOf<Throwable>()
        NetworkLog.LOGGER.setFilter { logged.add(it.thrown) }
        // A failing close is swallowed by closeSocket and only reaches the log filter.
        TimeoutSocketCloser(object : Socket() { override fun close() = throw IOException("busy") }).closeSocket()
        NetworkLog.LOGGER.filter = null
        assertEquals("busy", logged[0].message)
        val cause = IOException()
        // The wrapped exception is a SocketTimeoutException with message "timeout" and the given
        // cause.
        closer.wrapTimeout(cause).let { assertTrue(it is SocketTimeoutException && it.cause === cause && it.message == "timeout") }
    }

    @Test fun kmsRegistry() {
        val clients = listOf("aws-kms://", "android-keystore://").map { prefix ->
            object : KeystoreClient { override fun doesSupport(keyUri: String) = keyUri.lowercase().startsWith(prefix) }
        }
        // Lookups try clients in order and return the first that supports the URI; these clients
        // compare in lower case, so the mixed-case URI still matches.
        KmsClientRegistry.clients += clients
        assertSame(clients[1], KmsClientRegistry.getClient("Android-Keystore://key"))
        assertSame(clients[0], KmsClientRegistry.getClient("aws-kms://key"))
        val e = assertThrows(GeneralSecurityException::class.java) { KmsClientRegistry.getClient("gcp-kms://key") }
        KmsClientRegistry.clients -= clients
        // Unsupported URIs raise GeneralSecurityException with the URI in its message.
        assertEquals("No KMS client does support: gcp-kms://key", e.message)
    }

    @Test fun copyStream() = runBlocking<Unit> {
        val out = OutputChannel()
        val target = object : CopyTarget {}
        CopyStreamCoroutine(Channels.newChannel("hi".byteInputStream()), coroutineContext, out, target)(WriterScope(out.channel, coroutineContext))
        // Closing the channel lets readRemaining finish and return the two copied bytes.
        out.channel.flushAndClose()
        assertEquals("hi", out.channel.readRemaining().readString())
        val failed = OutputChannel().apply { channel.cancel(IOException()) }
        val copy = CopyStreamCoroutine(Channels.newChannel("x".byteInputStream()), coroutineContext, failed, target)
        // A target channel already cancelled with an IOException makes the copy rethrow an
        // IOException.
        assertTrue(runCatching { copy(WriterScope(failed.channel, coroutineContext)) }.exceptionOrNull() is IOException)
    }

    @Test fun syncApps() {
        val apps = arrayListOf(RemoteAppDto(ContentType.Application.Json, KotlinxSerializationConverter(Json)))
        fun sync(ignored: LinkedHashSet<InstalledStoreApp>, type: ContentType) = runBlocking {
            SyncAppsCoroutine(object : AppRepository {}, apps, ignored)(BodyTransformContext(), HttpRequestBuilder().apply { contentType(type) }, "hi", null)
        }
        // With a JSON content type the body "hi" is encoded as the JSON string "\"hi\"".
        assertEquals("\"hi\"", (sync(linkedSetOf(), ContentType.Application.Json) as TextContent).text)
        // A body type listed in the ignored set, or a non-JSON content type, leaves the body
        // untransformed as null.
        assertNull(sync(linkedSetOf(String::class), ContentType.Application.Json) ?: sync(linkedSetOf(), ContentType.Text.Plain))
    }

    @Test fun whileSubscribed() {
        val strategy = WhileSubscribedStrategy()
        val commands = mutableListOf<Any>()
        runBlocking {
            // A subscriber count of 2 produces START; a count of 0 produces STOP and then
            // suspends, so it is cut off by the 50 ms timeout.
            TimedResetCollector(strategy)(FlowCollector { commands += it }, 2)
            assertNull(withTimeoutOrNull(50) { TimedResetCollector(strategy)(FlowCollector { commands += it }, 0) })
        }
        assertEquals(listOf(START, STOP), commands)
        // Strategies with default settings are equal to each other, and the default one hashes to
        // Int.MIN_VALUE.
        assertTrue(strategy == WhileSubscribedStrategy() && strategy.hashCode() == Int.MIN_VALUE)
        assertEquals("SharingStarted.WhileSubscribed()", "$strategy")
    }

    @Test fun resumeReentersHost() {
        var entered: Any? = null
        val frame = ResumeContinuation({ _, c -> c.also { entered = it } }, null)
        // resume enters the host lambda with the frame itself, stores the value as its result and
        // sets its label to Int.MIN_VALUE.
        assertSame(frame, frame.resume("value"))
        assertEquals(listOf(frame, "value", Int.MIN_VALUE), listOf(entered, frame.result, frame.label))
    }

    @Test fun emitterDropsOldest() {
        val emitter = EventEmitter()
        val values = List(20) { object : EmitValue {} }
        val got = mutableListOf<Any?>()
        runBlocking {
            // UNDISPATCHED runs the collector up to its first suspension before any value is
            // offered.
            val job = launch(start = CoroutineStart.UNDISPATCHED) { emitter.asFlow().collect { got += it } }
            values.forEach(emitter::offerValue)
            yield()
            job.cancel()
        }
        // All twenty values are offered before the collector runs again, and only the newest
        // sixteen survive, so the oldest four are dropped.
        assertEquals(values.drop(4), got)
    }

    @Test fun elementsAndEntries() {
        val color = ColorValue()
        val element = ValueNodeElement(color)
        // Elements are equal when they hold the same colour, and a new ColorValue makes them
        // differ.
        assertTrue(element == ValueNodeElement(color) && element != ValueNodeElement(ColorValue()))
        assertSame(color, (element.create() as ValueNode).color)
        // Chaining with the identity returns the element itself, while chaining two elements wraps
        // them in a CombinedModifier.
        assertSame(element, element.andThen(ModifierIdentity.IDENTITY))
        assertTrue(element.andThen(element) is CombinedModifier)
        val app = CatalogApp("a", "A")
        assertEquals(AppEntryUi(app, NotInstalled, null), AppEntryUi(app.copy(), NotInstalled, null))
        // Entries compare by value, so a copied app is equal, while a differing progress value
        // breaks equality.
        assertNotEquals(AppEntryUi(app, NotInstalled, null), AppEntryUi(app, NotInstalled, 0.5f))
    }
}
