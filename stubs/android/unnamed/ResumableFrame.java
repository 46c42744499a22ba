// Stands in for Kotlin's ContinuationImpl: a suspended function's frame, resumed by re-entering it.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class ResumableFrame implements Continuation {
    public final Continuation completion;

    protected ResumableFrame(Continuation completion) {
        this.completion = completion;
    }

    /** Re-enters the function with result; answers its outcome or the suspension marker. */
    public abstract Object resume(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    /**
     * Kotlin's version also releases its intercepted continuation and unwinds chained frames in a
     * loop, not recursively.
     */
    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = resume(result);
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(outcome);
        }
    }
}
