// Stands in for androidx.activity's ActivityResultRegistry, for the permission request it launches.
package unnamed;

import android.Manifest;
import android.app.Activity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ResultRegistry {
    public final Map codeToKey = new HashMap<Integer, String>();
    public final LinkedHashMap keyToCode = new LinkedHashMap<String, Integer>();
    public final LinkedHashMap keyToContainers = new LinkedHashMap<String, LifecycleContainer>();
    public final ArrayList launchedKeys = new ArrayList<String>();
    final Map<String, Function1> keyToCallback = new HashMap<>();
    private final Activity activity;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void onLaunch(int requestCode, EmptyMarker contract) {
        // The contract is ignored and the notification permission is always asked for; the
        // library's registry leaves the launch to its owner, which builds it from the contract and
        // its input.
        activity.requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, requestCode);
    }

    /** Hands the result to the callback of the launched key, if it is registered (started). */
    void dispatchResult(int requestCode, boolean granted) {
        Object key = codeToKey.get(requestCode);
        Function1 callback = keyToCallback.get(key);
        // The key is taken off the launched list either way, and a result with no registered
        // callback is dropped; the library keeps such a result pending and delivers it when the
        // callback is next registered.
        if (launchedKeys.remove(key) && callback != null) callback.invoke(granted);
    }
}
