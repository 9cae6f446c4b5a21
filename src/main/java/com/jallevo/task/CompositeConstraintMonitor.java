/*
 * ConstraintMonitor that dispatches each Constraint to the monitor registered for its exact
 * runtime class, and is annotated @UserScope. The map is copied at construction, so later changes
 * to the caller's map do not affect lookups. All three interface methods route through getMonitor,
 * which throws IllegalStateException when no monitor is registered for the class.
 */
package com.jallevo.task;

import com.jallevo.graph.UserScope;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@UserScope
public final class CompositeConstraintMonitor implements ConstraintMonitor<Constraint> {
    private final HashMap<Class<? extends Constraint>, ConstraintMonitor<?>> constraintMonitors;

    public CompositeConstraintMonitor(Map<Class<? extends Constraint>, ConstraintMonitor<?>> constraintMonitors) {
        Intrinsics.checkNotNullParameter(constraintMonitors, "constraintMonitors");
        // The copy holds the entries present at construction; a monitor registered in the source
        // map afterwards is never seen.
        this.constraintMonitors = new HashMap<>(constraintMonitors);
    }

    @Override
    public boolean isCausedByConstraint(Constraint constraint, Throwable error) {
        Intrinsics.checkNotNullParameter(constraint, "constraint");
        Intrinsics.checkNotNullParameter(error, "error");
        return getMonitor(constraint).isCausedByConstraint(constraint, error);
    }

    @Override
    public boolean isConstraintMet(Constraint constraint) {
        Intrinsics.checkNotNullParameter(constraint, "constraint");
        return getMonitor(constraint).isConstraintMet(constraint);
    }

    @Override
    public Flow<Unit> monitorChanges(Constraint constraint) {
        Intrinsics.checkNotNullParameter(constraint, "constraint");
        return getMonitor(constraint).monitorChanges(constraint);
    }

    private final <T extends Constraint> ConstraintMonitor<T> getMonitor(T constraint) {
        // The cast is unchecked: it holds only if every map entry pairs a constraint class with a
        // monitor for that same class.
        return getConstraintMonitor$core((Class<T>) constraint.getClass());
    }

    public final <T extends Constraint> ConstraintMonitor<T> getConstraintMonitor$core(Class<T> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        HashMap<Class<? extends Constraint>, ConstraintMonitor<?>> hashMap = this.constraintMonitors;
        // HashMap matches the Class key exactly, without walking superclasses or interfaces.
        ConstraintMonitor<?> constraintMonitor = hashMap.get(type);
        if (constraintMonitor != null) {
            return (ConstraintMonitor<T>)constraintMonitor;
        }
        // Example: a map keyed only by a base constraint class, asked about an instance of a
        // subclass, reaches this throw because the subclass's Class object is not a key.
        throw new IllegalStateException("No matching registered ConstraintMonitor for constraint:  " + type + ".");
    }
}
