// Stands in for an event source that exposes its events as a shared flow.
package unnamed;

import kotlinx.coroutines.flow.SharedFlow;

public interface FlowEmitter {
    SharedFlow asFlow();
}
