// Stands in for androidx.activity's ActivityResultLauncher: the registry, key and contract to launch.
package unnamed;

public final class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final EmptyMarker contract;

    public ResultLauncher(ResultRegistry registry, String key, EmptyMarker contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
