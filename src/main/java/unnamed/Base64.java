package unnamed;

/**
 * Base64 alphabet bytes: the standard alphabet ({@code '+'} and {@code '/'} at
 * indexes 62 and 63) is kept; the url-safe one ({@code '-'} and {@code '_'}) is
 * only computed.
 */
public abstract class Base64 {
  public static final byte[] STANDARD_ALPHABET;

  static {
    // 64 symbols; a 6-bit value is the index of its character.
    STANDARD_ALPHABET =
            EmptyMarker.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
    EmptyMarker.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }
}
