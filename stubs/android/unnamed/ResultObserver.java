// Stands in for ActivityResultRegistry.register's lifecycle observer: the callback is live while started.
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultObserver implements Function1 {
    private final ResultRegistry registry;
    private final String key;
    private final Function1 callback;

    public ResultObserver(ResultRegistry registry, String key, Callbacks callback, EmptyMarker contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object stage) {
        // Only registers or drops the callback; the library's observer also hands over a result
        // kept while stopped when the lifecycle starts, and unregisters the key on destroy.
        if (((Lifecycle.State) stage).compareTo(Lifecycle.State.STARTED) >= 0) registry.keyToCallback.put(key, callback);
        else registry.keyToCallback.remove(key);
        return Unit.INSTANCE;
    }
}
