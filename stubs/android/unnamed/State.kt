// Stands in for Compose's State helpers (collectAsState, rememberUpdatedState).
package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The flow's current value; the host recomposes when it changes. */
fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): T {
    composer.host.watch(flow)
    return flow.value
}

/** A remembered holder kept at the latest value, so readers of the holder see later values. */
fun rememberUpdatedState(value: Function1<*, *>, composer: Composer): RememberedValue {
    val state = composer.nextSlot() as? RememberedValue ?: RememberedValue(value).also(composer::updateRememberedValue)
    state.value = value
    return state
}
