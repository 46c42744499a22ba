// Stands in for several small library values: the Composer.Empty marker, an activity-result
// contract (kind 4 asks for a permission) and okio's ByteString (fromString).
package unnamed;

import java.nio.charset.StandardCharsets;

public final class EmptyMarker extends Marker {
    public final byte kind;
    public final byte[] bytes;

    public EmptyMarker(byte kind) {
        this(kind, new byte[0]);
    }

    private EmptyMarker(byte kind, byte[] bytes) {
        this.kind = kind;
        this.bytes = bytes;
    }

    public static EmptyMarker fromString(String text) {
        return new EmptyMarker((byte) 0, text.getBytes(StandardCharsets.UTF_8));
    }
}
