// Stands in for androidx.core's ContextCompat.checkSelfPermission as the activity calls it.
package unnamed;

import android.Manifest;
import android.content.Context;
import androidx.core.content.ContextCompat;

public final class PermissionChecks {
    public static int checkNotifications(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS);
    }
}
