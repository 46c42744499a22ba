/*
 * Binds a view and a listener to a coroutine scope that it delegates to. bindState runs a session
 * through runSessionScope, shares pendingJob with it, and never returns normally.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

class ViewBinder(
    val view: View,
    val listener: SuspendListener,
    val scope: CoroutineScope,
) : CoroutineScope by scope {

    val pendingJob = AtomicReference<Any?>(null)

    suspend fun bindState(request: SessionRequest): Nothing =
        runSessionScope(
            SessionRunner(SessionFactory(request, this, 2), pendingJob, SessionCleanup(this, null, 2), null),
        )
}
