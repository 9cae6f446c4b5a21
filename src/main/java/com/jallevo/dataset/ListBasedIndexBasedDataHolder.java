/*
 * Holds a list and answers reads by index and count. equals compares item by item with any
 * IndexBasedDataHolder, while hashCode and toString come from the list.
 */
package com.jallevo.dataset;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class ListBasedIndexBasedDataHolder<T> implements IndexBasedDataHolder<T> {
    private final List<T> list;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexBasedDataHolder)) {
            return false;
        }
        IndexBasedDataHolder holder = (IndexBasedDataHolder) obj;
        // Checking the counts first keeps the lockstep loop from moving the other holder's
        // iterator past its end.
        if (getTotalItemCount() != holder.getTotalItemCount()) {
            return false;
        }
        Iterator it = holder.iterator();
        Iterator<T> it2 = iterator();
        while (it2.hasNext()) {
            // Uses Intrinsics.areEqual, so two null items count as equal.
            if (!Intrinsics.areEqual(it2.next(), it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public T get(int i) {
        return this.list.get(i);
    }

    @Override
    public int getTotalItemCount() {
        return this.list.size();
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return this.list.toString();
    }

    public ListBasedIndexBasedDataHolder(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The list is kept by reference and cast to List<T>, so whatever owns it controls whether
        // its contents change.
        this.list = (List<T>) list;
    }
}
