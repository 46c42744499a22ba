package unnamed;

import java.util.Iterator;

public final class ResumeContinuation extends ResumableFrame {
    public Object result;

    public int label;

    public FlowSlot slot;

    public Iterator iterator;
    public final SuspendFunction host;

    public ResumeContinuation(SuspendFunction host, Continuation continuation)
    {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object resume(Object result)
    {
        this.result = result;
        // Sets the top bit of label, then re-enters host with this frame. Result holds the value
        // it resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.host.invoke(null, this);
    }
}
