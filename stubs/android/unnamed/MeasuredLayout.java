// Stands in for the result of Compose's subcompose measure policy: placing first puts back the pass
// count recorded when measuring ended.
package unnamed;

public final class MeasuredLayout implements MeasureResult {
    public final MeasureResult delegate;
    public final LayoutNode node;
    public final int passCount;
    public final MeasureResult result;
    /** 0: the lookahead pass counter, otherwise the regular one. */
    public final byte kind;

    public MeasuredLayout(MeasureResult delegate, LayoutNode node, int passCount, MeasureResult result, byte kind) {
        this.delegate = delegate;
        this.node = node;
        this.passCount = passCount;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void placeChildren() {
        if (kind == 0) {
            node.lookaheadPassCount = passCount;
        } else {
            node.measurePassCount = passCount;
        }
        result.placeChildren();
    }
}
