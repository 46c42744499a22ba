// Stands in for androidx.activity's EdgeToEdge implementation: bar colours and icons, drawing behind the bars.
package unnamed;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class EdgeToEdgeBase {
    /** Colours each bar with its style's scrim and gives it dark icons on a light bar. */
    public void setUp(BarStyle status, BarStyle navigation, Window window, View view, boolean statusDark, boolean navigationDark) {
        window.setStatusBarColor(status.scrim(statusDark));
        window.setNavigationBarColor(navigation.scrim(navigationDark));
        WindowInsetsControllerCompat bars = new WindowInsetsControllerCompat(window, view);
        bars.setAppearanceLightStatusBars(!statusDark);
        bars.setAppearanceLightNavigationBars(!navigationDark);
    }

    /** Lays the content out behind the system bars. */
    public void apply(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
