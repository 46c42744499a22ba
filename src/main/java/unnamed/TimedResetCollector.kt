package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Maps a subscriber count to sharing commands, with the same shape as SharingStarted.command.
 */
class TimedResetCollector(
    val strategy: WhileSubscribedStrategy,
) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SharingCommand>, count: Int) {
        // Any positive count starts sharing at once.
        if (count > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        // No subscribers left: stop at once, then reset the replay cache once the delay has elapsed
        delay(0)
        collector.emit(SharingCommand.STOP)
        // Suspends until this call is cancelled.
        delay(Long.MAX_VALUE)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
