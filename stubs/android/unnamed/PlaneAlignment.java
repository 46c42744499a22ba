// Stands in for Compose's two-axis Alignment, as an Android gravity.
package unnamed;

public final class PlaneAlignment {
    public final int gravity;

    public PlaneAlignment(int gravity) {
        this.gravity = gravity;
    }
}
