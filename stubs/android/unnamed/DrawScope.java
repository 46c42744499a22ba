// Stands in for Kotlin's Function2 (composable content, restart blocks, callbacks with two arguments).
package unnamed;

public interface DrawScope {
    Object invoke(Object first, Object second);
}
