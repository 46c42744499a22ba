// Stands in for Compose's ComposableLambda: a key and a content block run with a composer.
package unnamed;

public class CachedLambda implements DrawScope, ContentFunction {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public CachedLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((DrawScope) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((ContentFunction) block).invoke(scope, composer, changed);
    }
}
