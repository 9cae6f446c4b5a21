/*
 * Works out a task's next state from its current state, its constraints and its execution state.
 * It asks CompositeConstraintMonitor whether each constraint is met and whether a recorded error
 * was caused by a constraint. Queued and Blocked tasks become Pending once all constraints are
 * met. Running and Pending tasks become Blocked when any constraint is unmet. A Failed task moves
 * only when its error is not terminal and a constraint caused it. Every other state is returned
 * unchanged. The class is bound to the user scope.
 */
package com.jallevo.task;

import com.jallevo.graph.UserScope;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

@UserScope
public final class DefaultTaskStateResolver implements TaskStateResolver {
    private final CompositeConstraintMonitor compositeConstraintMonitor;

    /**
     * True when at least one constraint claims the error. A null error or an empty constraint set
     * gives false.
     */
    private final boolean isCausedByConstraint(Throwable error, Set<? extends Constraint> constraints) {
        if (error != null) {
            for (Constraint constraint : constraints) {
                if (this.compositeConstraintMonitor.isCausedByConstraint(constraint, error)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when every constraint is met. It stops at the first unmet one, and an empty set
     * counts as all met.
     */
    private final boolean getAllMet(Iterable<? extends Constraint> constraints) {
        // Shortcut for an empty collection. An empty non-collection iterable also gives true
        // through the loop.
        if (constraints instanceof Collection && ((Collection<?>) constraints).isEmpty()) {
            return true;
        }
        for (Constraint constraint : constraints) {
            if (!this.compositeConstraintMonitor.isConstraintMet(constraint)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public TaskState resolve(TaskState currentState, Set<? extends Constraint> constraints, ExecutionState executionState) {
        if (currentState == null) {
            Intrinsics.checkNotNullParameter(currentState, "currentState");
        }

        if (constraints == null) {
            Intrinsics.checkNotNullParameter(constraints, "constraints");
        }

        if (executionState == null) {
            Intrinsics.checkNotNullParameter(executionState, "executionState");
        }

        switch(currentState) {
            case Failed:
                // A non-terminal failure caused by a constraint is retried once the constraints allow it.
                if (!TasksKt.getHasTerminalError(executionState) && this.isCausedByConstraint(TasksKt.getError(executionState), constraints)) {
                    // Example: a failure caused by constraint c becomes Pending if c and every
                    // other constraint are now met, and Blocked otherwise.
                    return this.getAllMet(constraints) ? TaskState.Pending : TaskState.Blocked;
                }
                // A terminal error, a missing error or an error not caused by a constraint leaves
                // the task Failed, through the return after the switch.
                break;
            case Queued:
                return this.getAllMet(constraints) ? TaskState.Pending : TaskState.Blocked;
            case Blocked:
                // An unmet constraint keeps the task Blocked.
                return this.getAllMet(constraints) ? TaskState.Pending : currentState;
            case Running:
            case Pending:
                // Tasks already Pending or Running keep their state while all constraints hold,
                // and drop to Blocked as soon as one does not.
                return this.getAllMet(constraints) ? currentState : TaskState.Blocked;
            default:
                // Any other state is returned unchanged without checking the constraints.
                return currentState;
        }

        return currentState;
    }

    public DefaultTaskStateResolver(CompositeConstraintMonitor compositeConstraintMonitor) {
        if (compositeConstraintMonitor == null) {
            Intrinsics.checkNotNullParameter(compositeConstraintMonitor, "compositeConstraintMonitor");
        }

        this.compositeConstraintMonitor = compositeConstraintMonitor;
    }
}
