// Stands in for Compose's LayoutNode.NoIntrinsicsMeasurePolicy: a measure policy that carries the
// message its intrinsic measurements would fail with.
package unnamed;

import java.util.List;

public abstract class LayoutModifierNode {
    public final String error;

    protected LayoutModifierNode(String error) {
        this.error = error;
    }

    public abstract MeasureResult measure(MeasureScope measureScope, List measurables, long constraints);
}
