// Stands in for Compose's LocalLayoutDirection composition local.
package unnamed;

public final class LocalLayoutDirection {
    /**
     * Made with Ltr here, while Compose's LocalLayoutDirection has no default and throws when read
     * without a provider.
     */
    public static final CompositionKey current = new CompositionKey(LayoutDirection.Ltr);
}
