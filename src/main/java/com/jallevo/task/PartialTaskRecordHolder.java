/*
 * Presents a CategorizedTaskRecordHolder limited to a set of categories as one TaskRecordHolder.
 * Reads and writes go to the shared source, but each record passing through is checked with the
 * source's selector. A record whose category is outside the set makes the call throw
 * IllegalArgumentException. Size, clear and iteration are built from the per-category holders
 * returned by source.getByType. Listener registration goes to the source with a filter that drops
 * events about records from other categories.
 */
package com.jallevo.task;

import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.Unit;

@SuppressWarnings("unchecked")
final class PartialTaskRecordHolder<T> implements TaskRecordHolder {
    private final CategorizedTaskRecordHolder<T> source;
    private final Set<T> categories;
    /**
     * Lazy view over the per-category holders: each iterator() call walks the categories in set
     * order and reads source.getByType at that moment, so it reflects records added after
     * construction.
     */
    private final Iterable<TaskRecord> iterable;

    public PartialTaskRecordHolder(Set<? extends T> categories, CategorizedTaskRecordHolder<T> source) {
        this.categories = (Set<T>) categories;
        this.source = source;
        this.iterable = SequencesKt.asIterable(SequencesKt.flattenSequenceOfIterable(SequencesKt.map(CollectionsKt.asSequence(categories), source::getByType)));
    }

    /**
     * Returns its argument unchanged so callers can wrap it inline, and throws
     * IllegalArgumentException when the record's category is not in the set.
     */
    private TaskRecord checkAllowed(TaskRecord record) {
        if (!isAllowed(record)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return record;
    }

    private boolean isAllowed(TaskRecord record) {
        // The source's selector maps the record to a category value, which is then looked up in
        // categories.
        return categories.contains(source.getSelector().invoke(record));
    }

    public final Set<T> getCategories() {
        return categories;
    }

    @Override
    public boolean clear() {
        // Uses |= rather than || so every category's holder is cleared even after one has reported
        // true; the result is true if any of them changed.
        boolean cleared = false;
        for (T type : categories) {
            cleared |= source.getByType(type).clear();
        }
        return cleared;
    }

    @Override
    public boolean contains(UUID taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");

        TaskRecord existing = source.get(taskId);
        // A missing id gives false, but a record found under another category throws instead of
        // returning false.
        return existing != null && checkAllowed(existing) != null;
    }

    @Override
    public TaskRecord get(UUID taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");

        TaskRecord existing = source.get(taskId);
        return existing != null ? checkAllowed(existing) : null;
    }

    @Override
    public int getSize() {
        // Sums the per-category sizes, so categories A and B holding 3 and 2 records give 5.
        int size = 0;
        for (T type : categories) {
            size += source.getByType(type).getSize();
        }
        return size;
    }

    @Override
    public boolean add(TaskRecord taskRecord) {
        Intrinsics.checkNotNullParameter(taskRecord, "taskRecord");

        // The check runs before the source sees the record, so a record from another category is
        // never written.
        return source.add(checkAllowed(taskRecord));
    }

    @Override
    public TaskRecord put(TaskRecord taskRecord) {
        Intrinsics.checkNotNullParameter(taskRecord, "taskRecord");

        return source.put(checkAllowed(taskRecord));
    }

    @Override
    public TaskRecord remove(UUID taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");

        // Looks the record up first so its category can be checked, then removes it by id and that
        // exact record. If the source's two-argument remove reports false, the method returns
        // null.
        TaskRecord existing = source.get(taskId);
        if (existing != null) {
            TaskRecord checked = checkAllowed(existing);
            if (checked != null && source.remove(taskId, checked)) {
                return checked;
            }
        }

        return null;
    }

    @Override
    public boolean remove(UUID taskId, TaskRecord record) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(record, "record");

        return source.remove(taskId, checkAllowed(record));
    }

    @Override
    public TaskRecord update(UUID taskId, Function1<? super TaskRecord, ? extends TaskRecord> updateAction) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(updateAction, "updateAction");

        // The current record is checked before updateAction runs and the new record after it, so
        // an update can neither touch a record outside the set nor move one out of it; a failing
        // check throws out of source.update.
        return source.update(taskId, it -> {
            Intrinsics.checkNotNullParameter(it, "record");
            return checkAllowed(updateAction.invoke(checkAllowed(it)));
        });
    }

    @Override
    public TaskRecord update(TaskRecord taskRecord) {
        Intrinsics.checkNotNullParameter(taskRecord, "taskRecord");

        return source.update(checkAllowed(taskRecord));
    }

    @Override
    public <S> TaskRecord update(UUID taskId, S receiver, Function2<? super TaskRecord, ? super S, ? extends TaskRecord> updateAction) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(updateAction, "updateAction");

        return source.update(taskId, receiver, (record, s) -> {
            Intrinsics.checkNotNullParameter(record, "record");
            return checkAllowed(updateAction.invoke(checkAllowed(record), s));
        });
    }

    @Override
    public boolean remove(Function3<? super TaskRecord.Event, ? super TaskRecord, ? super TaskRecord, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Passes straight through, since unregistering needs no category check.
        return source.remove(listener);
    }

    @Override
    public boolean add(Set<? extends TaskRecord.Event> events, Function3<? super TaskRecord.Event, ? super TaskRecord, ? super TaskRecord, Boolean> filter, Function3<? super TaskRecord.Event, ? super TaskRecord, ? super TaskRecord, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Wraps the caller's filter so an event reaches the listener only when each record it
        // carries, where present, belongs to the categories and the caller's filter, if any,
        // accepts it. The null checks on t and t2 cover events that carry only one record.
        return source.add(events, (event, t, t2) -> {
            Intrinsics.checkNotNullParameter(event, "event");

            return (t == null || isAllowed(t)) && (t2 == null || isAllowed(t2)) && (filter == null || filter.invoke(event, t, t2));
        }, listener);
    }

    @Override
    public Iterator<TaskRecord> iterator() {
        return iterable.iterator();
    }
}
