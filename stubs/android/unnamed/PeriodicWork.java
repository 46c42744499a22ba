// Stands in for androidx.work's PeriodicWorkRequest as the activity passes it around.
package unnamed;

import androidx.work.PeriodicWorkRequest;

public final class PeriodicWork {
    public final PeriodicWorkRequest request;

    public PeriodicWork(PeriodicWorkRequest request) {
        this.request = request;
    }
}
