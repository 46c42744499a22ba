// Stands in for Tink's KmsClient: a key-management client that a registry hands out.
package unnamed;

public interface KeystoreClient {
    boolean doesSupport(String keyUri);
}
