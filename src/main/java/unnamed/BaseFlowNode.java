package unnamed;

import kotlinx.coroutines.flow.AbstractFlow;

/**
 * Adds no members; it is only an abstract AbstractFlow subtype.
 */
public abstract class BaseFlowNode extends AbstractFlow {
}
