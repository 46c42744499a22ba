// Stands in for Kotlin's ConstrainedOnceSequence around generateSequence.
package unnamed;

import java.util.Iterator;

public final class SequenceWrapper {
    private final GeneratedSequence sequence;

    public SequenceWrapper(GeneratedSequence sequence) {
        this.sequence = sequence;
    }

    /**
     * Kotlin's ConstrainedOnceSequence throws on a second iterator() call; this stub never checks.
     */
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
