// Stands in for androidx.activity's SystemBarStyle: the scrims of a system bar in light and dark mode.
package unnamed;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final LazyMode detector;

    public BarStyle(int lightScrim, int darkScrim, LazyMode detector) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detector = detector;
    }

    int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
