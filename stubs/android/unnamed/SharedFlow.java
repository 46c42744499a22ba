// Stands in for kotlinx's SharedFlow; it is one, so kotlinx operators can collect it.
package unnamed;

public interface SharedFlow extends kotlinx.coroutines.flow.SharedFlow<Object> {
}
