/*
 * Checks view-bound helpers under Robolectric: a text offset cache over a real StaticLayout, a
 * binder that keeps only the newest session request, and a composed draggable element. The cache
 * can come from a layout holder or a delta consumer, and its cached value is both preset and read
 * back by the tests. The binder test uses undispatched launches so each bind starts at once, and
 * yield() lets the first job's cancellation take effect before the checks.
 */
package unnamed

import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class LibraryViewsTest {
    @Test fun textOffsetCache() {
        val layout = StaticLayout.Builder.obtain("ab\ncd", 0, 5, TextPaint(), 1000).build()
        val cache = TextOffsetCache(TextLayoutHolder(layout))
        // The first computation matches the layout's own horizontal position for offset 1.
        assertEquals(layout.getPrimaryHorizontal(1), cache.computeOffset(1, false, true, true), 0f)
        cache.cachedValue = 42f
        // A preset cached value is returned instead of the layout's position when these flags are
        // passed.
        assertEquals(42f, cache.computeOffset(1, false, false, true), 0f)
        assertEquals(0f, cache.computeOffset(3, true, true, false), 0f)
        assertEquals(14, cache.cachedKey)
        // The consumer takes half of each delta, so accumulating 4 stores 2 as the cached value.
        val scroll = TextOffsetCache(0, object : DeltaConsumer { override suspend fun consume(delta: Float) = delta / 2 })
        runBlocking { scroll accumulate 4f }
        assertEquals(2f, scroll.cachedValue, 0f)
    }

    @Test fun newSessionReplacesOld() = runBlocking<Unit> {
        val binder = ViewBinder(View(getApplication()), object : SuspendListener {}, this)
        val second = object : SessionRequest {}
        val first = launch(start = CoroutineStart.UNDISPATCHED) { binder.bindState(object : SessionRequest {}) }
        val next = launch(start = CoroutineStart.UNDISPATCHED) { binder.bindState(second) }
        yield()
        // Binding a second request cancels the job of the first, and the pending slot then holds
        // the second request.
        assertTrue(first.isCancelled && (binder.pendingJob.get() as Pair<*, *>).first === second)
        next.cancelAndJoin()
        // Cancelling the remaining job clears the pending slot back to null.
        assertNull(binder.pendingJob.get())
    }

    @Test fun draggableBranch() {
        val composer = Composer(ComposeHostView(getApplication()))
        val drag = DragState(AnimatableState(Orientation.Horizontal))
        val emitter = EventEmitter()
        // Each call composes the element anew from the current drag state.
        fun build() = AccountContentLambda(drag, true, emitter, 1).invoke(null, composer, 0) as DraggableElement
        val element = build()
        assertFalse(element.enabled || element.reverseDirection)
        assertTrue(element.orientation == Orientation.Horizontal && element.interactions === emitter)
        element.onDrag.invoke(3f)
        assertEquals(3f, drag.dragAmount.current, 0f)
        // After a drag has moved the state, a newly composed element is enabled.
        assertTrue(build().enabled)
    }
}
