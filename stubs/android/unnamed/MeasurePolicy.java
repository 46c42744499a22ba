// Stands in for the scope of Compose's SubcomposeLayoutState that a measure block runs in.
package unnamed;

public final class MeasurePolicy {
    public LayoutDirection layoutDirection;
    public float density;
    public float fontScale;
}
