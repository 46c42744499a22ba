// Stands in for ActivityResultRegistry.LifecycleContainer: a lifecycle and the observers added to it.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class LifecycleContainer {
    public final LifecycleTracker lifecycle;
    public final ArrayList<Function1> observers = new ArrayList<>();

    public LifecycleContainer(LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
    }
}
