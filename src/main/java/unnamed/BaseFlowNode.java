package unnamed;

/**
 * Adds no members; it is only an abstract BaseFlow subtype.
 */
public abstract class BaseFlowNode extends BaseFlow {
}
