// Stands in for the value a ValueNodeElement carries; compared by reference.
package unnamed;

public final class ColorValue {
}
