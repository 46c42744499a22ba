// Stands in for Kotlin's Function1 as an annotation predicate: answers a Boolean for a style.
package unnamed;

public interface RangeFilter {
    Object invoke(Object style);
}
