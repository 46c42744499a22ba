// Stands in for okio's ByteString; only its empty value is used.
package unnamed;

public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);
    public final byte[] data;

    private ByteSequence(byte[] data) {
        this.data = data;
    }
}
