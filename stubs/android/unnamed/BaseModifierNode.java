// Stands in for Compose's ModifierNodeElement: one element of a modifier chain that makes a node.
package unnamed;

public abstract class BaseModifierNode implements Combinable {
    /** Elements that keep their settings on themselves make a node that holds nothing. */
    public ModifierNode create() {
        return new ModifierNode() {
        };
    }

    public void update(ModifierNode node) {
    }

    @Override
    public Object apply(DrawScope drawScope, Object grid) {
        return drawScope.invoke(grid, this);
    }

    @Override
    public boolean test(ContentLambda provider) {
        return (Boolean) provider.apply(this);
    }
}
