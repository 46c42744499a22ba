/*
 * Event bus over a MutableBuffer exposed as a SharedFlow. emitValue goes through the buffer's
 * suspending send, while offerValue uses tryEmit and never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlow;

public final class EventEmitter
implements FlowEmitter {

    public final MutableBuffer buffer;

    public EventEmitter() {
        // With DROP_OLDEST, a full buffer discards its oldest event instead of refusing the new
        // one.
        this.buffer = new MutableBuffer(0, 16, BufferOverflow.DROP_OLDEST);
    }

    @Override
    public final SharedFlow asFlow()
    {
        return this.buffer;
    }

    public final Object emitValue(EmitValue value, Continuation continuation)
    {
        var result = this.buffer.send(value, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        return Unit.INSTANCE;
    }

    public final void offerValue(EmitValue value)
    {
        this.buffer.tryEmit(value);
    }

}
