// Stands in for kotlinx's MutableSharedFlow, which does the work.
package unnamed;

import java.util.List;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class MutableBuffer implements SharedFlow {
    private final MutableSharedFlow<Object> flow;

    public MutableBuffer(int replay, int extraBufferCapacity, OverflowPolicy onBufferOverflow) {
        flow = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.valueOf(onBufferOverflow.name()));
    }

    /** Emits value; answers the suspension marker while it waits for room, else kotlin.Unit. */
    public Object send(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    /** Emits value without suspending; false when there is no room. */
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
