// Stands in for a compiled onDelta lambda that calls the latest remembered lambda.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyItemList implements Function1 {
    public final RememberedValue latest;

    /** The byte picks a body in the compiled library; there is one here. */
    public LazyItemList(RememberedValue latest, byte kind) {
        this.latest = latest;
    }

    @Override
    public Object invoke(Object delta) {
        return ((Function1) latest.value).invoke(delta);
    }
}
