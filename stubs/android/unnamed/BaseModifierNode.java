// Stands in for Compose's ModifierNodeElement: one element of a modifier chain that makes a node.
package unnamed;

public abstract class BaseModifierNode implements Combinable {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    @Override
    public Object apply(DrawScope drawScope, Object grid) {
        return drawScope.invoke(grid, this);
    }

    @Override
    public boolean test(ContentLambda provider) {
        return (Boolean) provider.apply(this);
    }
}
