// Stands in for a library node base: keeps its scope and whether it registers.
package unnamed;

public class BaseNode {
    public final NodeScope scope;
    public final boolean registration;

    public BaseNode(NodeScope scope, boolean registration) {
        this.scope = scope;
        this.registration = registration;
    }
}
