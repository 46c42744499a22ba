// Stands in for Compose's AnnotatedString: a text and its annotated ranges.
package unnamed;

import java.util.List;

public final class TextSegment {
    public final String text;
    public final List annotations;

    public TextSegment(String text) {
        // Compose's AnnotatedString keeps empty annotation lists; this stub keeps null when none
        // are given.
        this(text, null);
    }

    public TextSegment(String text, List annotations) {
        this.text = text;
        this.annotations = annotations;
    }
}
