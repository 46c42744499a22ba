// Stands in for androidx.work's WorkSpec: the fields a periodic request's builder sets.
package unnamed;

public final class WorkSpecData {
    /** WorkInfo.State.ENQUEUED, the state of a new work. */
    public static final int INIT_STATE = 0;
    public long intervalDuration;
    public long flexDuration;
    public Constraints constraints = Constraints.NONE;
}
