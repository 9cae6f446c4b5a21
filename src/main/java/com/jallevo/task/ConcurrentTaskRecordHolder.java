/*
 * Keeps task records in two concurrent maps kept in step: one keyed by id for lookups and one
 * sorted by the given comparator for iteration. Each change is made with conditional put, replace
 * or remove calls, and each one that succeeds fires an ADD, UPDATE or REMOVE event through
 * notifyForEvent. The update methods retry in a loop. Each attempt swaps the id-map entry with a
 * compare-and-replace, then swaps the sorted entry through Companion.replaceEntry. If the second
 * swap fails, the id map is rolled back and the current record is read again.
 */
package com.jallevo.task;

import java.util.Comparator;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConcurrentTaskRecordHolder extends BaseTaskRecordHolder {
    /**
     * Sorted by the caller's comparator with the id as tie-break; each key is also its own value,
     * and iterator walks this map's values.
     */
    private final ConcurrentSkipListMap<TaskRecord, TaskRecord> tasks;
    /**
     * Id index used by contains, get, getSize and every update, and always checked or changed
     * before the sorted map.
     */
    private final ConcurrentHashMap<UUID, TaskRecord> tasksById;

    public ConcurrentTaskRecordHolder(Comparator<TaskRecord> comparator) {
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // The wrapper matters: without the id tie-break, two records the comparator ranks equal
        // would count as one key, so putIfAbsent would refuse the second.
        this.tasks = new ConcurrentSkipListMap<>(new TaskRecordIdComparator(comparator));
        this.tasksById = new ConcurrentHashMap<>();
    }

    @Override
    public final boolean add(TaskRecord taskRecord) {
        Intrinsics.checkNotNullParameter(taskRecord, "taskRecord");
        // The && stops early, so the sorted map is not touched when the id already exists; true
        // means both inserts succeeded, and only then does ADD fire.
        boolean added = tasksById.putIfAbsent(taskRecord.getId(), taskRecord) == null && tasks.putIfAbsent(taskRecord, taskRecord) == null;
        if(added) {
            notifyForEvent(TaskRecord.Event.ADD, null, taskRecord);
        }
        return added;
    }

    @Override
    public boolean clear() {
        int removedCount = 0;
        // Removal goes through remove(UUID) so each record fires its own REMOVE event; the key-set
        // iterator of ConcurrentHashMap tolerates concurrent changes.
        Iterator<UUID> taskIds = tasksById.keySet().iterator();

        while(taskIds.hasNext()) {
            UUID taskId = taskIds.next();
            // ++removedCount only goes negative on int overflow, and then throwCountOverflow
            // throws.
            if (this.remove(taskId) != null && ++removedCount < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        // True if at least one record was removed; an empty holder gives false.
        return removedCount > 0;
    }

    @Override
    public boolean contains(UUID taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        return tasksById.containsKey(taskId);
    }

    @Override
    public TaskRecord get(UUID taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        return tasksById.get(taskId);
    }

    @Override
    public int getSize() {
        return tasksById.size();
    }

    @Override
    public Iterator<TaskRecord> iterator() {
        return tasks.values().iterator();
    }

    @Override
    public TaskRecord put(TaskRecord taskRecord) {
        Intrinsics.checkNotNullParameter(taskRecord, "taskRecord");
        // Replaces the id-map entry whether or not one exists and returns the record it held, or
        // null for a new id.
        TaskRecord result = tasksById.put(taskRecord.getId(), taskRecord);
        if(result == null) {
            if(tasks.putIfAbsent(taskRecord, taskRecord) == null) {
                notifyForEvent(TaskRecord.Event.ADD, null, taskRecord);
            }
        } else if(Companion.replaceEntry(tasks, result, taskRecord)) {
            notifyForEvent(TaskRecord.Event.UPDATE, result, taskRecord);
        }
        return result;
    }

    @Override
    public final boolean remove(UUID taskId, TaskRecord record) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(record, "record");
        if (!Intrinsics.areEqual(record.getId(), taskId)) {
            throw new IllegalArgumentException("TaskId and provided TaskRecord' id's do not match.");
        } else {
            // Removes only while the id still maps to a record equal to record; a stale record
            // leaves both maps untouched and returns false.
            boolean removed =  tasksById.remove(taskId, record) && tasks.remove(record, record);
            if(removed) {
                notifyForEvent(TaskRecord.Event.REMOVE, record, null);
            }
            return removed;
        }
    }

    @Override
    public TaskRecord remove(UUID taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        TaskRecord result = tasksById.remove(taskId);
        // The id is removed first; REMOVE fires only if the sorted entry is also removed, but the
        // removed record is returned either way.
        if(result != null && tasks.remove(result, result)) {
            notifyForEvent(TaskRecord.Event.REMOVE, result, null);
        }
        return result;
    }

    @Override
    public TaskRecord update(TaskRecord taskRecord) {
        Intrinsics.checkNotNullParameter(taskRecord,"taskRecord");
        TaskRecord result = null;
        UUID id = taskRecord.getId();
        do {
            // A previous attempt may have updated the id map but not the sorted map, so roll it back first.
            if (result != null) {
                tasksById.replace(id, taskRecord, result);
            }
            result = tasksById.get(id);
        } while (result != null && (!tasksById.replace(id, result, taskRecord) || !Companion.replaceEntry(tasks, result, taskRecord)));
        if(result != null) {
            notifyForEvent(TaskRecord.Event.UPDATE, result, taskRecord);
            // On success the new record is returned; null means no record had that id.
            return taskRecord;
        }
        return null;
    }

    @Override
    public <T> TaskRecord update(UUID taskId, T value, Function2<? super TaskRecord, ? super T, ? extends TaskRecord> updateAction) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(updateAction, "updateAction");
        TaskRecord oldValue = null, newValue = null;
        do{
            // A previous attempt updated the id map but not the sorted map, so roll it back first.
            if(oldValue != null && newValue != null) {
                tasksById.replace(taskId, newValue, oldValue);
            }
            oldValue = tasksById.get(taskId);
            // updateAction receives the current record and value; if it returns null, nothing is
            // written and the method returns null.
            newValue = oldValue != null? updateAction.invoke(oldValue, value) : null;
            if(oldValue == null || newValue == null) {
                return null;
            }
            // If updateAction returns a record equal to the current one, nothing is written and no
            // event fires.
            if(Intrinsics.areEqual(oldValue, newValue)) {
                return oldValue;
            }
        }while (!tasksById.replace(taskId, oldValue, newValue) || !Companion.replaceEntry(tasks, oldValue, newValue));
        notifyForEvent(TaskRecord.Event.UPDATE, oldValue, newValue);
        return newValue;
    }

    @Override
    public TaskRecord update(UUID taskId, Function1<? super TaskRecord, ? extends TaskRecord> updateAction) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(updateAction, "updateAction");
        TaskRecord oldValue = null, newValue = null;
        do{
            // A previous attempt updated the id map but not the sorted map, so roll it back first.
            if(oldValue != null && newValue != null) {
                tasksById.replace(taskId, newValue, oldValue);
            }
            oldValue = tasksById.get(taskId);
            newValue = oldValue != null? updateAction.invoke(oldValue) : null;
            if(oldValue == null || newValue == null) {
                return null;
            }
            // Same flow as the overload that takes a value, but the action gets only the current
            // record; in this equal case newValue is returned, which equals oldValue.
            if(Intrinsics.areEqual(oldValue, newValue)) {
                return newValue;
            }
        }while (!tasksById.replace(taskId, oldValue, newValue) || !Companion.replaceEntry(tasks, oldValue, newValue));
        notifyForEvent(TaskRecord.Event.UPDATE, oldValue, newValue);
        return newValue;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        // Replaces in place when the sort position is unchanged, otherwise removes and re-inserts the entry.
        private final < T > boolean replaceEntry(ConcurrentSkipListMap<T, T> $this$replaceEntry, T oldEntry, T newEntry) {
            // Both branches return false when oldEntry is no longer present with an equal value,
            // and the callers then retry.
            if ($this$replaceEntry.comparator().compare(oldEntry, newEntry) == 0) {
                return $this$replaceEntry.replace(oldEntry, oldEntry, newEntry);
            } else {
                return $this$replaceEntry.remove(oldEntry, oldEntry) && $this$replaceEntry.putIfAbsent(newEntry, newEntry) == null;
            }
        }
    }
    public static final ConcurrentTaskRecordHolder.Companion Companion = new ConcurrentTaskRecordHolder.Companion((DefaultConstructorMarker)null);
}
