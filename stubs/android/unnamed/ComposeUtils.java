// Stands in for the string templates and key-hash setter the Kotlin compiler emits.
package unnamed;

public final class ComposeUtils {
    /**
     * Always sets the hash and ignores c, whereas Compose sets it only when inserting or when the
     * remembered hash differs.
     */
    public static void applyKeyHash(int keyHash, Composer c, NodeSetter setter, Composer target) {
        Composer.set(setter, target, keyHash);
    }

    public static StringBuilder startBuilder(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String finishBuilder(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat(String... parts) {
        return startBuilder(parts).toString();
    }
}
