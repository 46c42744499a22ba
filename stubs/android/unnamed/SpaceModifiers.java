// Stands in for Compose's size, height, fillMaxWidth and spacer modifiers.
package unnamed;

public final class SpaceModifiers {
    public static final Combinable FILL_WIDTH = new Element('w', 0f, 0L);
    /** fillMaxWidth() as the node element that a full-width button takes. */
    public static final ValueNodeElement element = new ValueNodeElement(new ColorValue());

    public static Combinable size(Combinable modifier, float size) {
        return modifier.andThen(new Element('s', size, 0L));
    }

    public static Combinable height(Combinable modifier, float height) {
        return modifier.andThen(new Element('h', height, 0L));
    }

    /** The gap between the header's icon and its texts. */
    public static Combinable spacing() {
        return new Element('x', 12f, 0L);
    }

    /** One modifier element: padding (p), size (s), height (h), width (x), fill width (w), clip (c), background (b). */
    public static final class Element extends BaseModifierNode {
        public final char kind;
        public final float value;
        public final long color;

        public Element(char kind, float value, long color) {
            this.kind = kind;
            this.value = value;
            this.color = color;
        }
    }
}
