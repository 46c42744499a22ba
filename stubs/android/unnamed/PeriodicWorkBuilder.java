// Stands in for androidx.work's PeriodicWorkRequest.Builder, handing the spec on to the real one.
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import java.util.concurrent.TimeUnit;

public final class PeriodicWorkBuilder extends WorkRequestBuilder {
    private final Class<? extends ListenableWorker> workerClass;

    public PeriodicWorkBuilder(Class<? extends ListenableWorker> workerClass, byte kind) {
        this.workerClass = workerClass;
    }

    @Override
    public Object build() {
        // Only the interval, flex and constraints reach the request; a real builder's request
        // carries its whole spec, tags and id.
        return new PeriodicWork(new PeriodicWorkRequest.Builder(workerClass, spec.intervalDuration, TimeUnit.MILLISECONDS,
                spec.flexDuration, TimeUnit.MILLISECONDS).setConstraints(spec.constraints.work).build());
    }
}
