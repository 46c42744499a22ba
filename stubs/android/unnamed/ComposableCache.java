// Stands in for the compiled singletons of the account card's button content.
package unnamed;

public final class ComposableCache {
    public static CachedLambda buttonContent;
}
