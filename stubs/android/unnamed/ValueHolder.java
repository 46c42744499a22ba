// Stands in for Compose's composition-local map; the stand-in's locals are the keys' defaults.
package unnamed;

public final class ValueHolder {
}
