// Stands in for Compose's Arrangement.spacedBy.
package unnamed;

/**
 * Only holds the values; unlike Compose's spacedBy, it arranges nothing itself.
 */
public class SpacedArrangement {
    public final float spacing;
    public final LayoutLambda alignment;

    public SpacedArrangement(float spacing, LayoutLambda alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
    }
}
