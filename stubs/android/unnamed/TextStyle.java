// Stands in for Compose's TextStyle: size in sp, colour as a packed long (0 = theme text colour), weight.
package unnamed;

public final class TextStyle {
    public final float size;
    public final long color;
    public final int weight;

    public TextStyle(float size, long color, int weight) {
        this.size = size;
        this.color = color;
        this.weight = weight;
    }
}
