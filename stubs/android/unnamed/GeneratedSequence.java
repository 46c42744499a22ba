// Stands in for Kotlin's GeneratingSequence: the seed's value, then each next value from the previous one, endlessly.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class GeneratedSequence {
    private final RandomCodeSupplier seed;
    private final Function1 next;

    public GeneratedSequence(RandomCodeSupplier seed, ResponseValidator next, byte kind) {
        this.seed = seed;
        this.next = next;
    }

    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private Object last;

            @Override
            public boolean hasNext() {
                // Always true here, so the sequence never ends; Kotlin's GeneratingSequence ends
                // as soon as the seed or the next function gives null.
                return true;
            }

            @Override
            public Object next() {
                // A null from next makes the following call start over from the seed, where
                // Kotlin's sequence would have ended.
                return last = last == null ? seed.get() : next.invoke(last);
            }
        };
    }
}
