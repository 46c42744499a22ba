/*
 * Gives subclasses a List that rejects changes: the indexed mutators shown throw
 * UnsupportedOperationException. Equality, hashing and searching are built only on iteration and
 * size, following the java.util.List contract, so a subclass supplies the element access that the
 * iterators and size rely on. subList returns a SubListView over this list rather than a copy.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReadOnlyList extends AbstractCollectionBase implements List {
    public ReadOnlyList() {}

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object other) {
        // Sizes are compared before walking, so the loop can call next on the other iterator
        // without running past its end.
        if (other == this) {
            return true;
        } else if (!(other instanceof List)) {
            return false;
        } else {
            Collection otherCollection = (Collection)other;
            if (this.size() != otherCollection.size()) {
                return false;
            } else {
                Iterator otherIterator = otherCollection.iterator();
                Iterator ownIterator = this.iterator();

                while(ownIterator.hasNext()) {
                    if (!Intrinsics.areEqual(ownIterator.next(), otherIterator.next())) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hc = 1;
        for(Iterator iterator = this.iterator(); iterator.hasNext(); ) {
            Object e = iterator.next();
            // Uses the List hash formula. For elements 1 and 2: (1 × 31 + 1) × 31 + 2 = 994, with
            // null elements counting as 0.
            hc = hc * 31 + (e != null ? e.hashCode() : 0);
        }

        return hc;
    }

    @Override
    public int indexOf(Object element) {
        Iterator iterator = this.iterator();

        for(int index = 0; iterator.hasNext(); ++index) {
            if (Intrinsics.areEqual(iterator.next(), element)) {
                return index;
            }
        }

        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this, (byte)0);
    }

    @Override
    public int lastIndexOf(Object element) {
        // Starts after the last element and walks backwards. After previous returns a match,
        // nextIndex is that element's index, so the last occurrence is found first.
        ListIterator<Object> iterator = this.listIterator(this.size());

        while(iterator.hasPrevious()) {
            if (Intrinsics.areEqual(iterator.previous(), element)) {
                return iterator.nextIndex();
            }
        }

        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // The view is created over this list with the given bounds; the bounds are not checked
        // here.
        return new SubListView(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    public ReadOnlyList(int unused) {}
}
