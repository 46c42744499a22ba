// Stands in for Compose's rememberComposableLambda.
package unnamed;

public final class ComposableLambdaKt {
    public static ComposableBlock composableLambda(int key, Object block, Composer c) {
        // Builds a new lambda on every call, whereas Compose's rememberComposableLambda keeps one
        // per key and updates its block.
        return new ComposableBlock(key, true, block);
    }
}
