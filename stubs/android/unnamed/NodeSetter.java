// Stands in for the setter lambdas of Compose's ComposeUiNode (measure policy, locals, key hash, modifier).
package unnamed;

public final class NodeSetter {
}
