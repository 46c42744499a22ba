/*
 * DataSource that only stores the DataSourceConfig it was built with.
 */
package unnamed;

public final class DelegatingSource
implements DataSource {

    public final DataSourceConfig source;

    public DelegatingSource(DataSourceConfig source) {
        this.source = source;
    }

}
