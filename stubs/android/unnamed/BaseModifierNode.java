// Stands in for Compose's ModifierNodeElement: one element of a modifier chain that makes a node.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class BaseModifierNode implements Combinable {
    /** Elements that keep their settings on themselves make a node that holds nothing. */
    public ModifierNode create() {
        return new ModifierNode() {
        };
    }

    /**
     * Does nothing here, whereas Compose's ModifierNodeElement makes each element copy its
     * settings onto the node.
     */
    public void update(ModifierNode node) {
    }

    @Override
    public Object apply(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public boolean test(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
