// Stands in for Compose's ContentScale.Fit.
package unnamed;

public final class ContentScale {
    public static final ContentScale DEFAULT = new ContentScale();
}
