// Stands in for Kotlin's read-only AbstractCollection: the JDK's AbstractCollection with every mutation refused.
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.function.Predicate;

public abstract class AbstractCollectionBase extends AbstractCollection {
    static UnsupportedOperationException readOnly() {
        return new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean add(Object element) {
        throw readOnly();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw readOnly();
    }

    @Override
    public final void clear() {
        throw readOnly();
    }

    @Override
    public final boolean remove(Object element) {
        throw readOnly();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw readOnly();
    }

    @Override
    public final boolean removeIf(Predicate filter) {
        throw readOnly();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw readOnly();
    }
}
