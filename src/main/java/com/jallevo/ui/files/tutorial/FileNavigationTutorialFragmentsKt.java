/*
 * Suspends a coroutine until a view's layout yields a non-null value from a given condition.
 * awaitValueFromLayout returns at once if the view is already laid out and the condition gives a
 * value. Otherwise it suspends on a cancellable continuation and registers a layout-change
 * listener that resumes it with the first non-null result. The listener is removed both on success
 * and on cancellation. awaitLayout uses a condition that returns the view itself, so it resumes
 * with the view.
 */
package com.jallevo.ui.files.tutorial;

import android.view.View;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.Unit;

public final class FileNavigationTutorialFragmentsKt {
    static final Object awaitLayout(View view, Continuation<? super View> continuation) {
        return awaitValueFromLayout(view, (View layoutView) -> {
            Intrinsics.checkNotNullParameter(layoutView, "$this$awaitValueFromLayout");
            return layoutView;
        }, continuation);
    }

    static final <V extends View, T> Object awaitValueFromLayout(V view,
            Function1<? super V, ? extends T> layoutCondition, Continuation<? super T> continuation) {
        // This fast path returns without allocating a continuation or touching listeners.
        if (view.isLaidOut()) {
            T value = layoutCondition.invoke(view);
            if (value != null) {
                return value;
            }
        }
        CancellableContinuationImpl cancellable =
                new CancellableContinuationImpl<>(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation), 1);
        CancellableContinuation resumable = cancellable;
        cancellable.initCancellability();
        // The listener ignores the coordinates it is given and re-evaluates the condition on the
        // view itself.
        View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft,
                    int oldTop, int oldRight, int oldBottom) {
                T layoutValue = layoutCondition.invoke(view);
                if (layoutValue != null) {
                    // Removing the listener before resuming means the continuation is resumed at
                    // most once, even if more layout passes follow.
                    view.removeOnLayoutChangeListener(this);
                    // The no-op handler means a value arriving after cancellation is simply
                    // dropped.
                    resumable.resume(layoutValue, IgnoredCancellationHandler.INSTANCE);
                }
            }
        };
        view.addOnLayoutChangeListener(listener);
        // On cancellation the listener is detached, so the view no longer holds the condition or
        // the continuation.
        cancellable.invokeOnCancellation(cause -> {
            view.removeOnLayoutChangeListener(listener);
            return Unit.INSTANCE;
        });
        // Force layout change check in case the view is already fully laid out and no further layout
        // change events will be dispatched because of that.
        if (view.isLaidOut()) {
            // The listener must already be registered, and cancellation handled, before this
            // synchronous check, so a value found here resumes the same continuation.
            listener.onLayoutChange(view, view.getLeft(), view.getTop(), view.getRight(), view.getBottom(),
                    view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        // If the forced check already resumed the continuation, the value comes back directly;
        // otherwise COROUTINE_SUSPENDED is returned.
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
