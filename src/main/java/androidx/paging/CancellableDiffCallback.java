/*
 * Wraps a DiffUtil callback so a running diff can be aborted: once the shared flag turns false,
 * the next item or content comparison throws OperationCanceledException, which unwinds out of the
 * diff computation.
 */
package androidx.paging;

import androidx.annotation.Nullable;
import androidx.core.os.CancellationSignal;
import androidx.core.os.OperationCanceledException;
import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class CancellableDiffCallback extends DiffUtil.Callback {

    private final DiffUtil.Callback delegate;
    /**
     * Starts true in the signal-based constructor; nothing in this class sets it back to true, so
     * cancellation here is one-way.
     */
    private final AtomicBoolean keepRunning;

    public CancellableDiffCallback(DiffUtil.Callback delegate, CancellationSignal cancellationSignal) {
        this.keepRunning = new AtomicBoolean(true);
        this.delegate = delegate;

        cancellationSignal.setOnCancelListener(() -> keepRunning.set(false));
    }

    /**
     * Shares the caller's flag, so the caller cancels by setting it to false, and one flag can
     * stop several callbacks at once.
     */
    public CancellableDiffCallback(DiffUtil.Callback delegate, AtomicBoolean keepRunning) {
        this.keepRunning = keepRunning;
        this.delegate = delegate;
    }

    private void throwIfCanceled() {
        if(!keepRunning.get()) {
            throw new OperationCanceledException();
        }
    }

    /**
     * Size and payload queries skip the check; only the pairwise comparisons, which the diff calls
     * many times, observe cancellation.
     */
    @Override
    public int getOldListSize() {
        return delegate.getOldListSize();
    }

    @Override
    public int getNewListSize() {
        return delegate.getNewListSize();
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return delegate.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        throwIfCanceled();
        return delegate.areContentsTheSame(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        throwIfCanceled();
        return delegate.areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
