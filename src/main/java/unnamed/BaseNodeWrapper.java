/*
 * Concrete BaseNode that only forwards its scope and registration flag to the superclass.
 */
package unnamed;

public final class BaseNodeWrapper extends BaseNode {
    public BaseNodeWrapper(NodeScope scope, boolean registration) {
        super(scope, registration);
    }
}
