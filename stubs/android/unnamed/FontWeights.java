// Stands in for Compose's FontWeight constants.
package unnamed;

public final class FontWeights extends TextDefaults {
    public static final FontWeights BOLD = new FontWeights(700);
    public static final FontWeights SEMI_BOLD = new FontWeights(600);

    public FontWeights(int weight) {
        super(weight);
    }
}
