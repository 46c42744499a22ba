// Stands in for an event that an EventEmitter emits.
package unnamed;

public interface EmitValue {
}
