// Stands in for ActivityResultRegistry.register's lifecycle observer: the callback is live while started.
package unnamed;

import kotlin.Unit;

public final class ResultObserver implements ContentLambda {
    private final ResultRegistry registry;
    private final String key;
    private final ContentLambda callback;

    public ResultObserver(ResultRegistry registry, String key, Callbacks callback, EmptyMarker contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public Object apply(Object stage) {
        if (((LifecycleStage) stage).compareTo(LifecycleStage.STARTED) >= 0) registry.keyToCallback.put(key, callback);
        else registry.keyToCallback.remove(key);
        return Unit.INSTANCE;
    }
}
