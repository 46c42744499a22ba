// Stands in for androidx.activity's enableEdgeToEdge step that styles the system bars for the current mode.
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class BarStyleUpdater implements Runnable {
    private final EdgeToEdgeBase impl;
    private final BarStyle status;
    private final BarStyle navigation;
    private final Activity activity;
    private final View decorView;

    public BarStyleUpdater(EdgeToEdgeBase impl, BarStyle status, BarStyle navigation, Activity activity, View decorView) {
        this.impl = impl;
        this.status = status;
        this.navigation = navigation;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        Resources resources = decorView.getResources();
        impl.setUp(status, navigation, activity.getWindow(), decorView, status.detector.isDark(resources), navigation.detector.isDark(resources));
    }
}
