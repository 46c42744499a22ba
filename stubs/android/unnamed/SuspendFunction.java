// Stands in for a compiled suspend function: (argument, continuation) -> result or the suspension marker.
package unnamed;

public interface SuspendFunction {
    Object invoke(Object argument, Continuation continuation);
}
