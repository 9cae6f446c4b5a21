/*
 * Checks whether a constraint of type T holds and emits through monitorChanges when that may
 * change; isCausedByConstraint returns false by default.
 */
package com.jallevo.task;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public interface ConstraintMonitor<T extends Constraint> {
    boolean isConstraintMet(T constraint);

    default boolean isCausedByConstraint(T constraint, Throwable error) {
        Intrinsics.checkNotNullParameter(constraint,"constraint");
        Intrinsics.checkNotNullParameter(error,"error");
        return false;
    }

    Flow<Unit> monitorChanges(T constraint);
}
