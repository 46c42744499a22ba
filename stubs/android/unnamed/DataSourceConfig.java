// Stands in for the configuration a data source keeps.
package unnamed;

public class DataSourceConfig {
}
