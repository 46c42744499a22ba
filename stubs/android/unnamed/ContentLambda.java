// Stands in for Kotlin's Function1 as the renamed library code calls it.
package unnamed;

public interface ContentLambda {
    Object apply(Object value);
}
