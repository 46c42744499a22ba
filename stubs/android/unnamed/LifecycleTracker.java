// Stands in for androidx.lifecycle's LifecycleRegistry: the current state and its observers.
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class LifecycleTracker {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    private final List<Function1> observers = new ArrayList<>();

    /** The observer receives each new state, starting with the current one. */
    public void addObserver(Function1 observer) {
        observers.add(observer);
        // The observer gets the current state once; LifecycleRegistry instead sends it each event
        // needed to bring it up from its first state to the current one.
        observer.invoke(state);
    }

    public void moveTo(Lifecycle.State next) {
        // Every observer is told even when the state does not change; LifecycleRegistry does
        // nothing when moved to the state it already has.
        state = next;
        for (Function1 observer : new ArrayList<>(observers)) observer.invoke(next);
    }
}
