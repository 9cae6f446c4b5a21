/*
 * Adapts an ActionsController to the ViewModel lifecycle. Every operation forwards to a
 * SnapshotActionsController the ViewModel owns, so the action state and coroutine scope last as
 * long as the ViewModel. When the ViewModel is cleared, an action still in progress is aborted
 * with no error and its own additional state, and then the controller's coroutine scope is
 * cancelled.
 */
package com.jallevo.compose;

import com.jallevo.utils.KeyedSet;

import java.util.Map;
import java.util.concurrent.CancellationException;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class ActionStateViewModel<T> extends ViewModel implements ActionsController<T> {
    public static final int $stable = 8;
    /**
     * Created once per ViewModel; every interface method reads or modifies only this instance.
     */
    private final SnapshotActionsController<T> delegate = new SnapshotActionsController<>(null, 1, null);

    @Override
    public void startAction(String tag, KeyedSet<T, Long> targets, Map<String, ? extends Object> additionalState) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(targets, "targets");
        Intrinsics.checkNotNullParameter(additionalState, "additionalState");
        this.delegate.startAction(tag, targets, additionalState);
    }

    @Override
    public void completeAction(String tag, Map<String, ? extends Object> additionalState) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.delegate.completeAction(tag, additionalState);
    }

    @Override
    public void abortAction(String tag, Throwable error, Map<String, ? extends Object> additionalState) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.delegate.abortAction(tag, error, additionalState);
    }

    @Override
    public void cancelAction(String tag, Map<String, ? extends Object> additionalState) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.delegate.cancelAction(tag, additionalState);
    }

    @Override
    public ActionState<T> getActionState() {
        return this.delegate.getActionState();
    }

    @Override
    public StateFlow<ActionState<T>> getActionStateFlow() {
        return this.delegate.getActionStateFlow();
    }

    @Override
    public CoroutineScope getCoroutineScope() {
        return this.delegate.getCoroutineScope();
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        ActionState<T> currentState = getActionState();
        // Only an InProgress state is aborted; every other state is left as it is.
        if (currentState instanceof ActionState.InProgress) {
            ActionState.InProgress inProgress = (ActionState.InProgress) currentState;
            // The abort runs before the scope is cancelled, so it is recorded while the
            // controller's scope is still active.
            abortAction(inProgress.getTag(), null, inProgress.getAdditionalState());
        }
        // Once cancelled, the scope's running coroutines are cancelled, and coroutines launched in
        // it afterwards start already cancelled.
        CoroutineScopeKt.cancel(getCoroutineScope(), (CancellationException) null);
    }
}
