// Stands in for the arrangements of the app header's row and text column.
package unnamed;

public final class IconDefaults {
    public static final SpacedArrangement ROW_ARRANGEMENT = new SpacedArrangement(0f, null);
    public static final SpacedArrangement COLUMN_ARRANGEMENT = new SpacedArrangement(2f, null);
}
