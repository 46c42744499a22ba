// Stands in for androidx.work's NetworkRequestCompat (a platform NetworkRequest, none here).
package unnamed;

public final class NetworkRequestHolder {
    public static final NetworkRequestHolder EMPTY = new NetworkRequestHolder(null);

    /**
     * The request is dropped; NetworkRequestCompat keeps the request it wraps.
     */
    public NetworkRequestHolder(Object request) {}
}
