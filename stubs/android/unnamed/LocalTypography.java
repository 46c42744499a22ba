// Stands in for the app theme's composition local.
package unnamed;

public final class LocalTypography {
    public static final CompositionKey CURRENT = new CompositionKey(TypographyHolder.THEME);
}
