// Stands in for androidx.work's WorkSpec: the fields a periodic request's builder sets.
package unnamed;

public final class WorkSpecData {
    public long intervalDuration;
    public long flexDuration;
    public Constraints constraints = Constraints.NONE;
}
