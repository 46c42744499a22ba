// Stands in for Compose's LocalContentColor.
package unnamed;

public final class LocalTheme {
    public static final ContentColor CONTENT_COLOR = new ContentColor();
}
