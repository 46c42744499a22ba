// Stands in for SystemBarStyle's dark-mode detector: night mode from the configuration.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class LazyMode {
    public LazyMode(byte kind) {}

    public boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
