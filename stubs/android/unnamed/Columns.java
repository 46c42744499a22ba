// Stands in for Compose's columnMeasurePolicy and a vertically scrolling Column.
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import kotlin.jvm.functions.Function3;

public final class Columns {
    public static ColumnPolicy measurePolicy(SpacedArrangement arrangement, Composer c, int changed) {
        return new ColumnPolicy(arrangement.spacing);
    }

    /** A column that scrolls vertically and fills its parent, its content composed inside. */
    public static void scrollColumn(Composer c, float spacing, Function3 content) {
        ScrollView scroll = new ScrollView(c.host.getContext());
        c.add(scroll);
        LinearLayout column = new LinearLayout(c.host.getContext());
        scroll.addView(column);
        c.enter(column);
        new ColumnPolicy(spacing).applyTo(column);
        // Adds 16dp padding on all sides, which Compose's verticalScroll on a Column does not.
        Composer.modify(column, new SpaceModifiers.Element('p', 16f, 0L));
        content.invoke(null, c, 0);
        c.endGroup(true);
    }
}
