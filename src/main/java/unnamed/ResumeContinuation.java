/*
 * Suspension frame for host, keeping slot, iterator and label between suspensions. resume stores
 * the result, sets the sign bit of label and re-enters host with this frame.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResumeContinuation extends ResumableFrame {
    public Object result;

    public int label;

    public FlowSlot slot;

    public Iterator iterator;
    public final Function2 host;

    public ResumeContinuation(Function2 host, Continuation continuation)
    {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object resume(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.invoke(null, this);
    }
}
