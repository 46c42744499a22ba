/*
 * Chainable element with a fold-style apply and a predicate test. andThen wraps two elements in a
 * CombinedModifier, or returns this when joined with IDENTITY.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Combinable {
    Object apply(Function2 operation, Object initial);

    boolean test(Function1 predicate);

    default Combinable andThen(Combinable other)
    {
        if (other == ModifierIdentity.IDENTITY) {
            return this;
        }
        return new CombinedModifier(this, other);
    }
}
