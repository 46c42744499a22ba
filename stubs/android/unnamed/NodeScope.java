// Stands in for the scope a BaseNode belongs to.
package unnamed;

public interface NodeScope {
}
