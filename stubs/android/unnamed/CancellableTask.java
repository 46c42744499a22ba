// Stands in for okio's AsyncTimeout as a socket's timer; okio's AsyncTimeout does the work.
package unnamed;

import java.io.IOException;
import okio.AsyncTimeout;

public abstract class CancellableTask extends AsyncTimeout {
    /** Runs on okio's watchdog thread when the timeout fires. */
    public abstract void closeSocket();

    /** The exception that a timed-out operation throws. */
    public abstract IOException wrapTimeout(IOException cause);

    @Override
    protected void timedOut() {
        closeSocket();
    }

    @Override
    protected IOException newTimeoutException(IOException cause) {
        return wrapTimeout(cause);
    }
}
