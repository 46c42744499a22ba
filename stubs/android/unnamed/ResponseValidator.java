// Stands in for the next-value lambda of Kotlin's generateSequence(nextFunction): it ignores its argument and asks the seed again.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResponseValidator implements Function1 {
    private final RandomCodeSupplier seed;

    public ResponseValidator(RandomCodeSupplier seed, byte kind) {
        this.seed = seed;
    }

    @Override
    public Object invoke(Object value) {
        return seed.get();
    }
}
