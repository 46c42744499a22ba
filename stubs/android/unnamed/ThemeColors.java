// Stands in for the app's Material theme (text styles and colours) and ViewTreeLifecycleOwner.get.
package unnamed;

import android.view.View;

public final class ThemeColors {
    public final TextStyle headline = new TextStyle(24f, 0L, 700);
    public final TextStyle title = new TextStyle(18f, 0L, 600);
    public final TextStyle label = new TextStyle(12f, 0L, 600);
    public final TextStyle body = new TextStyle(14f, 0xFF5B616E00000000L, 400);
    public final TextStyle titleStyle = title;
    public final TextStyle nameStyle = new TextStyle(16f, 0L, 600);
    public final TextStyle emailStyle = body;
    public final TextStyle detailStyle = body;
    public final long accent = 0xFF1D4ED800000000L;
    public final long mutedText = 0xFF5B616E00000000L;
    public final long cardBackground = 0xFFF3F4F600000000L;

    public static ThemeColors current(Composer c) {
        return ((TypographyHolder) c.consume(LocalTypography.CURRENT)).colors;
    }

    public static Object findLifecycleOwner(View view) {
        return Lazies.findTag(view, 2131099752);
    }
}
