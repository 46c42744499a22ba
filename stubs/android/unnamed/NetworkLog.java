// Stands in for okio's logger and its check for Android's getsockname failure.
package unnamed;

import java.util.logging.Logger;

public final class NetworkLog {
    public static final Logger LOGGER = Logger.getLogger(NetworkLog.class.getName());

    /** True for the AssertionError that Android throws when getsockname fails while closing a socket. */
    public static boolean isIgnorable(AssertionError e) {
        String message = e.getMessage();
        return e.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
