// Stands in for Compose's ComposableLambda under its other name.
package unnamed;

public final class ComposableBlock extends CachedLambda {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
