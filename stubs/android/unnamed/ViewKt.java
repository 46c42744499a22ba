// Stands in for Compose's RoundedCornerShape and RectangleShape (SURFACE): a shape is its corner radius in dp.
package unnamed;

public final class ViewKt {
    /** Shape of a plain surface: no rounded corners. */
    public static final Float SURFACE = 0f;

    public static Float roundedCorner(float radius) {
        return radius;
    }
}
