// Stands in for Kotlin's Iterable.toSet: an immutable copy that keeps the order.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionUtils {
    public static Set toSet(Set set) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(set));
    }
}
