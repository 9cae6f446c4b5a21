/*
 * Wraps a Differ.Callback so that a diff run in a coroutine stops once that coroutine's Job is
 * cancelled. Every callback method first calls ensureActive on the Job taken from the context,
 * which throws CancellationException after cancellation. It then forwards to the delegate with the
 * same arguments.
 */
package com.jallevo.utils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

final class CancellableCallback implements Differ.Callback {
    private final CoroutineContext coroutineContext;
    private final Differ.Callback delegate;
    /**
     * Read once in the constructor. When the context has no Job it stays null, and every method
     * becomes a plain pass-through.
     */
    private final Job scopeJob;

    public CancellableCallback(CoroutineContext coroutineContext, Differ.Callback delegate) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.coroutineContext = coroutineContext;
        this.delegate = delegate;
        this.scopeJob = this.coroutineContext.get(Job.Key);
    }

    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public int getOldListSize() {
        Job job = this.scopeJob;
        if (job != null) {
            // Checking before each call lets a long comparison stop between items instead of only
            // after the whole diff.
            JobKt.ensureActive(job);
        }
        return this.delegate.getOldListSize();
    }

    @Override
    public int getNewListSize() {
        Job job = this.scopeJob;
        if (job != null) {
            JobKt.ensureActive(job);
        }
        return this.delegate.getNewListSize();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Job job = this.scopeJob;
        if (job != null) {
            JobKt.ensureActive(job);
        }
        return this.delegate.areItemsTheSame(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Job job = this.scopeJob;
        if (job != null) {
            JobKt.ensureActive(job);
        }
        return this.delegate.areContentsTheSame(oldItemPosition, newItemPosition);
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Job job = this.scopeJob;
        if (job != null) {
            JobKt.ensureActive(job);
        }
        return this.delegate.getChangePayload(oldItemPosition, newItemPosition);
    }
}
