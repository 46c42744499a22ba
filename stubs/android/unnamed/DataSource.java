// Stands in for a library data-source interface; the fragment overrides nothing of it.
package unnamed;

public interface DataSource {
}
