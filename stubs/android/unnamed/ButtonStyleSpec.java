// Stands in for Compose's ButtonDefaults object.
package unnamed;

public final class ButtonStyleSpec {
}
