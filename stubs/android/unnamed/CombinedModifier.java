// Stands in for Compose's CombinedModifier: the outer chain, then the inner one.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CombinedModifier implements Combinable {
    public final Combinable outer;
    public final Combinable inner;

    public CombinedModifier(Combinable outer, Combinable inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object apply(Function2 operation, Object initial) {
        return inner.apply(operation, outer.apply(operation, initial));
    }

    @Override
    public boolean test(Function1 predicate) {
        return outer.test(predicate) || inner.test(predicate);
    }
}
