// Stands in for androidx.work's WorkRequest.Builder: a spec to fill, then build().
package unnamed;

public abstract class WorkRequestBuilder {
    public final WorkSpecData spec = new WorkSpecData();

    public abstract Object build();
}
