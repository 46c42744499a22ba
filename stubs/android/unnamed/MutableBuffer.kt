// Stands in for kotlinx's MutableSharedFlow, which does the work.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableBuffer private constructor(private val flow: MutableSharedFlow<Any?>) :
    SharedFlow<Any?> by flow {
    constructor(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) :
        this(MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow))

    /** Emits value; answers the suspension marker while it waits for room, else Unit. */
    fun send(value: Any?, continuation: Continuation<Any?>): Any? =
        suspend { flow.emit(value) }.startCoroutineUninterceptedOrReturn(continuation)

    /** Emits value without suspending; false when there is no room. */
    fun tryEmit(value: Any?): Boolean = flow.tryEmit(value)
}
