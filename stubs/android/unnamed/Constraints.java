// Stands in for androidx.work's Constraints (handed on to the real ones) and Compose's layout Constraints (a packed long).
package unnamed;

import androidx.work.NetworkType;

import java.util.Collections;
import java.util.Set;

public final class Constraints {
    public static final Constraints NONE = new Constraints(NetworkRequestHolder.EMPTY, NetworkType.NOT_REQUIRED,
            false, false, false, false, -1L, -1L, Collections.emptySet());
    /** The layout constraints; 0 for work constraints. */
    public final long value;
    /** The real work constraints; null for layout constraints. */
    public final androidx.work.Constraints work;

    public Constraints(long value) {
        this.value = value;
        this.work = null;
    }

    @SuppressWarnings("unchecked")
    public Constraints(NetworkRequestHolder request, NetworkType network, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long triggerUpdateDelay, long triggerMaxDelay, Set triggers) {
        this.value = 0L;
        this.work = new androidx.work.Constraints(network, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                requiresStorageNotLow, triggerUpdateDelay, triggerMaxDelay, triggers);
    }
}
