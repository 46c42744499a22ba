/*
 * Closes a socket whose operation timed out and builds the exception to report. closeSocket logs
 * failures from close instead of propagating them. wrapTimeout returns a SocketTimeoutException
 * "timeout" whose cause is the given exception when one exists.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends CancellableTask {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void closeSocket() {
        var sock = this.socket;
        try {
            sock.close();
        } catch (Exception e) {
            NetworkLog.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + sock, e);
        } catch (AssertionError e) {
            // An AssertionError is logged only when NetworkLog.isIgnorable accepts it; any other
            // is rethrown.
            if (!NetworkLog.isIgnorable(e)) throw e;
            NetworkLog.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + sock, e);
        }
    }

    public final IOException wrapTimeout(IOException e) {
        var te = new SocketTimeoutException("timeout");
        if (e != null) {
            te.initCause(e);
        }
        return te;
    }
}
