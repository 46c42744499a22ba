// Stands in for Compose's LocalTypography.
package unnamed;

public final class TypographyKt {
    public static final TextStyleKey LocalTypography = new TextStyleKey(TypographyHolder.THEME);
}
