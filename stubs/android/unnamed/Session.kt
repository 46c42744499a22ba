// Stands in for Compose's text-input session glue: a new input session cancels the one before.
package unnamed

import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

/** The input service a ViewBinder works for. */
interface SuspendListener

/** What an input session is started for. */
interface SessionRequest

/** Runs the runner in a scope of its own; it ends only by failure or cancellation. */
suspend fun runSessionScope(runner: SessionRunner): Nothing = coroutineScope { runner(this) }

/** Makes a request's session value: the request itself. */
class SessionFactory(val request: SessionRequest, val binder: ViewBinder, kind: Int) : (CoroutineScope) -> Any? {
    override fun invoke(scope: CoroutineScope): Any? = request
}

/**
 * Puts the new session (value and job) in current, cancels the session it replaces and waits for
 * it, runs the session block, and clears current if it still holds this session. The last
 * argument (a compiled lambda's completion) is unused.
 */
class SessionRunner(
    val factory: (CoroutineScope) -> Any?,
    val current: AtomicReference<Any?>,
    val session: suspend (Any?) -> Nothing,
    completion: Any?,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val entry = factory(scope) to scope.coroutineContext.job
        val previous = current.getAndSet(entry) as Pair<*, *>?
        try {
            (previous?.second as Job?)?.cancelAndJoin()
            session(entry.first)
        } finally {
            current.compareAndSet(entry, null)
        }
    }
}

/** Holds a session until cancelled, then has the input method restart input on the view. */
class SessionCleanup(val binder: ViewBinder, completion: Any?, kind: Int) : suspend (Any?) -> Nothing {
    override suspend fun invoke(session: Any?): Nothing = try {
        awaitCancellation()
    } finally {
        binder.view.context.getSystemService(InputMethodManager::class.java)?.restartInput(binder.view)
    }
}
