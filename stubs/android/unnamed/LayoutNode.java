// Stands in for Compose's LayoutNode as its subcompose measure policy reads it.
package unnamed;

public final class LayoutNode {
    public final MeasurePolicy layoutState = new MeasurePolicy();
    public final MeasurePolicy lookaheadScope = new MeasurePolicy();
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    /** Subcompositions made in the current regular / lookahead pass. */
    public int measurePassCount;
    public int lookaheadPassCount;

    /** Stands in for Compose's LayoutNodeLayoutDelegate. */
    public static final class LayoutDelegate {
        public LayoutNode lookaheadRoot;
    }
}
