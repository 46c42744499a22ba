// Stands in for the compiled singletons of the composables' button labels.
package unnamed;

public final class ComposableCache {
    public static CachedLambda buttonContent;
    public static ComposableBlock updateLabel;
    public static ComposableBlock openLabel;
    public static ComposableBlock installLabel;
    public static ComposableBlock externalLabel;
    public static ComposableBlock playStoreLabel;
}
