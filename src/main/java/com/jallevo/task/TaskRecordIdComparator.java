/*
 * Orders task records by a delegate comparator and breaks ties by record id, so records with
 * different ids never compare as equal.
 */
package com.jallevo.task;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TaskRecordIdComparator<T> implements Comparator {
    final Comparator delegate;

    public TaskRecordIdComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        int cmp = this.delegate.compare(a, b);
        return cmp != 0 ? cmp : ComparisonsKt.compareValues(((TaskRecord)a).getId(), ((TaskRecord)b).getId());
    }
}
