// Stands in for Kotlin's AbstractList.SubList: a read-only window on [fromIndex, toIndex) of a list.
package unnamed;

import java.util.List;

public final class SubListView extends ReadOnlyList {
    public final List list;
    public final int fromIndex;
    public final int size;

    public SubListView(List list, int fromIndex, int toIndex) {
        // fromIndex above toIndex throws IndexOutOfBoundsException here; Kotlin's SubList throws
        // IllegalArgumentException for that case.
        if (fromIndex < 0 || toIndex > list.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + list.size());
        }
        this.list = list;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return list.get(fromIndex + index);
    }
}
