// Stands in for Kotlin's NoWhenBranchMatchedException helper.
package unnamed;

public final class WhenErrors {
    public static void noBranchMatched(Object subject) {
        throw new kotlin.NoWhenBranchMatchedException(String.valueOf(subject));
    }
}
