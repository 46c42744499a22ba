// Stands in for Compose's LocalContentColor key.
package unnamed;

public final class ContentColor {
}
