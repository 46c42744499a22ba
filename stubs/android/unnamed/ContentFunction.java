// Stands in for Kotlin's Function3 (scoped composable content: scope, composer, changed flags).
package unnamed;

public interface ContentFunction {
    Object invoke(Object first, Object second, Object third);
}
