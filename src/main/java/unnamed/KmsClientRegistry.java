/*
 * Keeps a list of KeystoreClient instances and returns the first one, in list order, whose
 * doesSupport accepts a key URI.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList<KeystoreClient> clients = new CopyOnWriteArrayList<>();

    public static KeystoreClient getClient(String keyUri) throws GeneralSecurityException {
        for (KeystoreClient client : clients) {
            boolean supported;
            // Each doesSupport call holds that client's monitor.
            synchronized (client) {
                supported = client.doesSupport(keyUri);
            }
            if (supported) {
                return client;
            }
        }
        // Reached when no client matches, including when the list is empty. If failWithPrefix
        // returns, null is returned.
        Callbacks.failWithPrefix(keyUri, "No KMS client does support: ");
        return null;
    }

}
