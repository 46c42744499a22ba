// Stands in for Kotlin's AbstractList iterator: walks a list by index, without removing.
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class ReadOnlyIterator implements Iterator {
    public final List list;
    public int index;

    /** The byte only tells this constructor apart in the compiled library; it is not used. */
    public ReadOnlyIterator(List list, byte unused) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public void remove() {
        throw AbstractCollectionBase.readOnly();
    }
}
