// Stands in for Compose's Composer.Empty: nothing remembered at this position.
package unnamed;

public final class Markers {
    public static final EmptyMarker EMPTY = new EmptyMarker((byte) 0);
    public static final EmptyMarker empty = EMPTY;
}
