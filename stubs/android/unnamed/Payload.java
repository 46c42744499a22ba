// Stands in for the record that a HandlerBase receives.
package unnamed;

public class Payload {
}
