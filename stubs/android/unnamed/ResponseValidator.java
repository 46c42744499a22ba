// Stands in for the next-value lambda of Kotlin's generateSequence(nextFunction): it ignores its argument and asks the seed again.
package unnamed;

public final class ResponseValidator implements ContentLambda {
    private final RandomCodeSupplier seed;

    public ResponseValidator(RandomCodeSupplier seed, byte kind) {
        this.seed = seed;
    }

    @Override
    public Object apply(Object value) {
        return seed.get();
    }
}
