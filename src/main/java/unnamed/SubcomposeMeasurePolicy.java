/*
 * Measures by copying the scope's layout direction, density and font scale into the node's
 * MeasurePolicy, then running the stored measureBlock. The block receives either the lookahead
 * scope or that policy, and its result is wrapped together with the matching pass count and a
 * branch tag.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class SubcomposeMeasurePolicy extends LayoutModifierNode {
    public final LayoutNode layoutNode;
    public final Function2 measureBlock;

    public SubcomposeMeasurePolicy(LayoutNode layoutNode, Function2 measureBlock, String error) {
        super(error);
        this.layoutNode = layoutNode;
        this.measureBlock = measureBlock;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        MeasureResult result;
        LayoutNode layoutNode = this.layoutNode;
        MeasurePolicy measurePolicy = layoutNode.layoutState;
        // These values are copied on every measure, before either branch runs.
        measurePolicy.layoutDirection = measureScope.getLayoutDirection();
        measurePolicy.density = measureScope.getDensity();
        measurePolicy.fontScale = measureScope.getFontScale();
        // Outside lookahead, a node with a lookahead root is measured through the lookahead scope
        if (!measureScope.isLookingAhead() && layoutNode.layoutDelegate.lookaheadRoot != null) {
            // The counter is reset before the block runs, so the value recorded afterwards
            // reflects only this call.
            layoutNode.lookaheadPassCount = 0;
            MeasureResult measureResult = (MeasureResult) this.measureBlock.invoke(layoutNode.lookaheadScope, new Constraints(constraints));
            // Tag 0 marks a result measured through the lookahead scope; tag 1 below marks the
            // direct path.
            result = new MeasuredLayout(measureResult, layoutNode, layoutNode.lookaheadPassCount, measureResult, (byte) 0);
        } else {
            // The counter is reset here for the same reason as in the lookahead branch, but on the
            // regular pass counter.
            layoutNode.measurePassCount = 0;
            MeasureResult measureResult = (MeasureResult) this.measureBlock.invoke(measurePolicy, new Constraints(constraints));
            result = new MeasuredLayout(measureResult, layoutNode, layoutNode.measurePassCount, measureResult, (byte) 1);
        }
        return result;
    }
}
