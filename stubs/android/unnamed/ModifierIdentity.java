// Stands in for Compose's empty Modifier: folding it leaves the accumulator as it is.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierIdentity implements Combinable {
    public static final ModifierIdentity IDENTITY = new ModifierIdentity();
    public static final ModifierIdentity INSTANCE = IDENTITY;

    @Override
    public Object apply(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public boolean test(Function1 predicate) {
        return false;
    }

    @Override
    public Combinable andThen(Combinable other) {
        return other;
    }
}
