// Stands in for androidx.lifecycle's LifecycleRegistry: the current state and its observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleTracker {
    public LifecycleStage state = LifecycleStage.INITIALIZED;
    private final List<ContentLambda> observers = new ArrayList<>();

    /** The observer receives each new state, starting with the current one. */
    public void addObserver(ContentLambda observer) {
        observers.add(observer);
        observer.apply(state);
    }

    public void moveTo(LifecycleStage next) {
        state = next;
        for (ContentLambda observer : new ArrayList<>(observers)) observer.apply(next);
    }
}
