// Stands in for Kotlin's joinToString called with its default arguments.
package unnamed;

import java.util.StringJoiner;
import kotlin.jvm.functions.Function1;

public final class Strings {
    /** Bits of defaults pick the defaults: 1 separator ", ", 2 prefix "", 4 postfix ""; transform may be null. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int defaults) {
        // Kotlin's joinToString also takes limit and truncated; this stub always joins every item.
        StringJoiner joiner = new StringJoiner((defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix);
        for (Object item : items) {
            joiner.add(String.valueOf(transform == null ? item : transform.invoke(item)));
        }
        return joiner.toString();
    }
}
