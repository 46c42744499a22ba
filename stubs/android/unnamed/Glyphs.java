// Stands in for Compose's rememberRowMeasurePolicy.
package unnamed;

import android.widget.LinearLayout;

public final class Glyphs {
    public static Painter rememberGlyph(SpacedArrangement arrangement, VerticalAlignment alignment, Composer c, int changed) {
        // Builds a new policy on every call and ignores the composer and the changed flags;
        // Compose's version remembers the policy across recompositions.
        return new Painter(LinearLayout.HORIZONTAL, arrangement.spacing, alignment.gravity);
    }
}
