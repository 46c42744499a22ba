// Stands in for kotlinx's BufferOverflow; a constant names the kotlinx one.
package unnamed;

public enum OverflowPolicy {
    DROP_OLDEST
}
