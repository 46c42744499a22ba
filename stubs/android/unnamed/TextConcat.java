// Stands in for a string template under its other name.
package unnamed;

public final class TextConcat {
    public static String concat(String... parts) {
        return ComposeUtils.concat(parts);
    }
}
