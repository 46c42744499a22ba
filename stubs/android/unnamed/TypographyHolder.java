// Stands in for the app's theme value: typography, colours and the body text style.
package unnamed;

public final class TypographyHolder {
    public static final TypographyHolder THEME = new TypographyHolder(new ThemeColors());
    public final ThemeColors typography;
    public final ThemeColors colors;
    public final TextStyle value;

    public TypographyHolder(ThemeColors theme) {
        typography = theme;
        colors = theme;
        value = theme.body;
    }
}
