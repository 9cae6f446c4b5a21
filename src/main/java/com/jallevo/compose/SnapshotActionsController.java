/*
 * Tracks the lifecycle of a single user action. The state is None, becomes InProgress after
 * startAction, and ends as Completed, Cancelled or Aborted; reset returns it to None. Every change
 * goes through setState, which writes both a Compose snapshot state and a StateFlow, so
 * composables and coroutine collectors observe the same value. Only one action may run at a time,
 * and the finishing calls must name the tag of the running action.
 */
package com.jallevo.compose;

import com.jallevo.utils.KeyedSet;

import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;

public final class SnapshotActionsController<T> implements ActionsController<T> {
    /**
     * Source of truth for getActionState; reads inside composition are tracked because it is
     * snapshot state.
     */
    private final MutableState<ActionState<T>> actionStateHolder;
    private final CoroutineScope coroutineScope;
    /**
     * Mirror of actionStateHolder for flow collectors, seeded from it in the constructor and kept
     * equal by setState.
     */
    private final MutableStateFlow<ActionState<T>> _actionStateFlow;
    private final StateFlow<ActionState<T>> actionStateFlow;

    public SnapshotActionsController(CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");

        this.coroutineScope = coroutineScope;
        this.actionStateHolder = SnapshotStateKt.mutableStateOf$default(ActionState.None.Companion.invoke(), null, 2, null);
        // Must run after actionStateHolder is assigned, because getActionState reads it.
        this._actionStateFlow = StateFlowKt.MutableStateFlow(getActionState());
        this.actionStateFlow = FlowKt.asStateFlow(_actionStateFlow);
    }

    /**
     * The default scope runs on the main dispatcher under a SupervisorJob, so a failing child does
     * not cancel its siblings.
     */
    public SnapshotActionsController() {
        this(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain())));
    }

    /**
     * When bit 0 of mask is set, the given scope is ignored and the default main-dispatcher scope
     * is built instead; otherwise the given scope is used.
     */
    public SnapshotActionsController(CoroutineScope coroutineScope, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain())) : coroutineScope);
    }

    @Override
    public ActionState<T> getActionState() {
        return actionStateHolder.getValue();
    }

    /**
     * Private, so outside code changes state only through the action methods, which all go through
     * setState.
     */
    private void setActionState(ActionState<T> actionState) {
        actionStateHolder.setValue(actionState);
    }

    @Override
    public StateFlow<ActionState<T>> getActionStateFlow() {
        return this.actionStateFlow;
    }

    @Override
    public CoroutineScope getCoroutineScope() {
        return coroutineScope;
    }

    @Override
    public void reset() {
        // Reset is allowed from None, Completed, Cancelled or Aborted; only InProgress throws.
        if (getActionState() instanceof ActionState.InProgress) {
            throw new IllegalStateException("Action already in progress, first call completeAction(), cancelAction() or abortAction().");
        }

        setState(ActionState.None.Companion.invoke());
    }

    @Override
    public void startAction(String actionType, KeyedSet<T, Long> targets, Map<String, ? extends Object> additionalState) {
        Intrinsics.checkNotNullParameter(actionType, "tag");
        Intrinsics.checkNotNullParameter(targets, "targets");
        Intrinsics.checkNotNullParameter(additionalState, "additionalState");

        // A second startAction before the first one finishes throws instead of replacing the
        // running action.
        if (getActionState() instanceof ActionState.InProgress) {
            throw new IllegalStateException("Action already in progress.");
        }

        setState(new ActionState.InProgress<>(targets, actionType, additionalState));
    }

    @Override
    public void completeAction(String actionTag, Map<String, ? extends Object> additionalState) {
        Intrinsics.checkNotNullParameter(actionTag, "tag");

        ActionState.InProgress<T> actionState = requireTagMatch(checkInProgress(getActionState()), actionTag);

        // A null additionalState keeps the map given to startAction. For example, starting with
        // {count=3} and completing with null yields Completed carrying {count=3}.
        setState(new ActionState.Completed<>(actionTag, additionalState != null ? additionalState : actionState.getAdditionalState()));
    }

    @Override
    public void cancelAction(String actionTag, Map<String, ? extends Object> additionalState) {
        Intrinsics.checkNotNullParameter(actionTag, "tag");

        ActionState.InProgress<T> actionState = requireTagMatch(checkInProgress(getActionState()), actionTag);

        setState(new ActionState.Cancelled<>(actionTag, additionalState != null ? additionalState : actionState.getAdditionalState()));
    }

    @Override
    public void abortAction(String actionTag, Throwable throwable, Map<String, ? extends Object> additionalState) {
        Intrinsics.checkNotNullParameter(actionTag, "tag");

        ActionState.InProgress<T> actionState = requireTagMatch(checkInProgress(getActionState()), actionTag);

        // The throwable is stored as given, null included.
        setState(new ActionState.Aborted<>(actionTag, throwable, additionalState != null ? additionalState : actionState.getAdditionalState()));
    }

    /**
     * Both writes must happen together; updating only one would let Compose readers and flow
     * collectors see different states.
     */
    private void setState(ActionState<T> actionState) {
        setActionState(actionState);
        this._actionStateFlow.setValue(actionState);
    }

    private ActionState.InProgress<T> checkInProgress(ActionState<T> actionState) {
        // Guards the three finishing calls, which may only run while an action is InProgress.
        if (!(actionState instanceof ActionState.InProgress)) {
            throw new IllegalStateException("No action in progress, call startAction() first.");
        }
        return (ActionState.InProgress) actionState;
    }

    /**
     * Generic over the state type, so callers get back the InProgress they passed in. Tags are
     * compared with null-safe equality.
     */
    private <T extends ActionState.Initialized<R>, R> T requireTagMatch(T actionState, String types) {
        if (!Intrinsics.areEqual(actionState.getTag(), types)) {
            throw new IllegalArgumentException("Invalid action tag provided, action in progress has tag=" + actionState.getTag());
        }
        return actionState;
    }
}
