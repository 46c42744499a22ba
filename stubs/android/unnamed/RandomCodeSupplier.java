// Stands in for ActivityResultRegistry's random request-code lambda: a code of 65536 or more.
package unnamed;

import java.util.Random;

public final class RandomCodeSupplier {
    private static final Random RANDOM = new Random();

    public RandomCodeSupplier(byte kind) {}

    public Object get() {
        return RANDOM.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
    }
}
