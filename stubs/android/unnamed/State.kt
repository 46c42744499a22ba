// Stands in for Compose's State helpers (collectAsState, rememberUpdatedState).
package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The flow's current value; the host recomposes when it changes. */
fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): T {
    composer.host.watch(flow)
    return flow.value
}
