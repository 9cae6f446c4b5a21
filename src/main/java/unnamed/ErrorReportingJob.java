/*
 * Coroutine whose uncaught failure is passed to handleCoroutineException with the coroutine's
 * context, rather than being left unreported.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorReportingJob extends AbstractCoroutine<Unit> {
    public ErrorReportingJob(CoroutineContext context, boolean active) {
        // The middle true asks AbstractCoroutine to attach to a parent Job from the context;
        // active chooses whether it starts active.
        super(context, true, active);
    }

    @Override
    public boolean handleJobException(Throwable unhandledException) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), unhandledException);
        // Returning true tells the job machinery the exception has been handled.
        return true;
    }
}
