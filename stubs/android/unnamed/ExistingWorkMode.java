// Stands in for androidx.work's ExistingPeriodicWorkPolicy.
package unnamed;

import androidx.work.ExistingPeriodicWorkPolicy;

public enum ExistingWorkMode {
    KEEP(ExistingPeriodicWorkPolicy.KEEP);

    public final ExistingPeriodicWorkPolicy policy;

    ExistingWorkMode(ExistingPeriodicWorkPolicy policy) {
        this.policy = policy;
    }
}
