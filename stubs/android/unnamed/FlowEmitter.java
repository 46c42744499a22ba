// Stands in for an event source that exposes its events as a shared flow.
package unnamed;

public interface FlowEmitter {
    SharedFlow asFlow();
}
