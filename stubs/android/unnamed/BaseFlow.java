// Stands in for kotlinx's AbstractFlow as a base type.
package unnamed;

public abstract class BaseFlow {
}
