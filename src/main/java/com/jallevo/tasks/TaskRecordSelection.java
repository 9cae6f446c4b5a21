/*
 * Multi-selection of task records that also keeps a running count of selected records for each
 * TaskState. The ObservableSelection base calls onChange on each selection change and onClear when
 * the selection is cleared. onChange adjusts the counter for the entry's current state, and
 * countByState reads it. The Object overloads of contains and remove return false for
 * non-TaskRecord arguments and hand everything else to the typed versions.
 */
package com.jallevo.tasks;

import com.jallevo.ui.selection.MultiSelector;
import com.jallevo.ui.selection.ObservableSelection;

import com.jallevo.task.TaskRecord;
import com.jallevo.task.TaskState;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRecordSelection extends ObservableSelection<TaskRecord> {

    public static final int $stable = 8;

    /**
     * Concurrent map holding atomic counters, so updates from onChange and reads from countByState
     * need no outside locking.
     */
    private final ConcurrentHashMap<TaskState, AtomicInteger> typeCounter = new ConcurrentHashMap<>();

    public TaskRecordSelection() {
        super(new MultiSelector<>());
    }

    @Override
    public final boolean contains(Object obj) {
        // null is passed on to the typed overload
        if (obj != null && !(obj instanceof TaskRecord)) {
            return false;
        }
        return contains((TaskRecord) obj);
    }

    public boolean contains(TaskRecord taskRecord) {
        return super.contains(taskRecord);
    }

    public final int countByState(TaskState stateType) {
        AtomicInteger atomicInteger = typeCounter.get(stateType);
        // A state never seen so far reports zero without adding a map entry.
        return atomicInteger != null ? atomicInteger.get() : 0;
    }

    @Override
    public void onChange(TaskRecord entry, boolean selected) {
        // computeIfAbsent creates a zero counter the first time a state appears. For example,
        // selecting two records in one state and then deselecting one leaves countByState at 1 for
        // that state.
        AtomicInteger stateTypeCounter = typeCounter.computeIfAbsent(entry.getState(),
                state -> TaskStateCounterInitializer.INSTANCE.invoke(state));
        if (selected) {
            stateTypeCounter.incrementAndGet();
        } else {
            stateTypeCounter.decrementAndGet();
        }
    }

    @Override
    public final boolean remove(Object obj) {
        // null is passed on to the typed overload
        if (obj != null && !(obj instanceof TaskRecord)) {
            return false;
        }
        return remove((TaskRecord) obj);
    }

    public boolean remove(TaskRecord taskRecord) {
        return super.remove(taskRecord);
    }

    @Override
    public void onClear() {
        // Dropping every counter returns each state to zero in countByState.
        typeCounter.clear();
    }
}
