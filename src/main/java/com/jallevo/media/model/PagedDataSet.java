/*
 * A contract for data offered as a PagedList of T together with a rule of type R, plus item
 * lookup, counts and invalidation.
 */
package com.jallevo.media.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagedList;

public interface PagedDataSet<T, R> {

    @NonNull
    PagedList<T> getPagedData();

    @NonNull
    R getRule();

    boolean isEmpty();

    @Nullable
    T get(int position);

    int getTotalItemCount();

    void invalidate();
}
