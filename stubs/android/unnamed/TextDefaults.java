// Stands in for Compose's FontWeight (Default is the normal weight) and the Text overload that takes one.
package unnamed;

public class TextDefaults {
    public static final TextDefaults Default = new TextDefaults(400);
    public final int weight;

    public TextDefaults(int weight) {
        this.weight = weight;
    }

    public static void text(String text, Combinable modifier, long color, long fontSize, FontWeights weight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer c, int changed, int changed1, int defaults) {
        TextComposable.Text(text, modifier, color, fontSize, weight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, c, changed, changed1, defaults);
    }
}
