// Stands in for Kotlin's Continuation; it is one, so frames can be handed to kotlinx.
package unnamed;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
