// Stands in for Compose's RoundedCornerShape: a shape is its corner radius in dp.
package unnamed;

public final class ViewKt {
    public static Float roundedCorner(float radius) {
        return radius;
    }
}
