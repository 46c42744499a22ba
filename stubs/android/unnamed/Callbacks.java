// Stands in for the activity-result callback (kind 11: the permission result, which the app ignores) and Kotlin's throw helpers.
package unnamed;

import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Callbacks implements Function1 {
    public Callbacks(byte kind) {}

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }

    public static void failWithValue(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void failWithPrefix(String value, String prefix) throws GeneralSecurityException {
        throw new GeneralSecurityException(prefix + value);
    }
}
