// Stands in for androidx.work's WorkContinuationImpl for one unique periodic work.
package unnamed;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Operation;
import java.util.List;

public final class UniqueWorkChain {
    private final WorkScheduler scheduler;
    private final String name;
    private final ExistingPeriodicWorkPolicy mode;
    private final List<?> works;

    public UniqueWorkChain(WorkScheduler scheduler, String name, ExistingPeriodicWorkPolicy mode, List<?> works, int flags) {
        this.scheduler = scheduler;
        this.name = name;
        this.mode = mode;
        this.works = works;
    }

    public Operation enqueue() {
        // Only works' first entry is enqueued; WorkContinuationImpl enqueues them all.
        return scheduler.workManager.enqueueUniquePeriodicWork(name, mode, ((PeriodicWork) works.get(0)).request);
    }
}
