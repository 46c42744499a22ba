// Stands in for androidx.work's WorkManager.getInstance: the real WorkManager, initialised when nothing has yet.
package unnamed;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.WorkManager;

public final class WorkScheduler {
    public final WorkManager workManager;

    private WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkScheduler getInstance(Context context) {
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, new Configuration.Builder().build());
        return new WorkScheduler(WorkManager.getInstance(context));
    }
}
