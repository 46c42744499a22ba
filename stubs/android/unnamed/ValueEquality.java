// Stands in for Kotlin's Intrinsics/CollectionsKt helpers and the static label cache of the compiled composables.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ValueEquality {
    /** Shape of a plain surface: no rounded corners. */
    public static final Float SURFACE = 0f;
    public static ComposableBlock updateLabel;
    public static ComposableBlock openLabel;
    public static ComposableBlock installLabel;
    public static ComposableBlock externalLabel;
    public static ComposableBlock playStoreLabel;

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
