package com.jallevo.photos.model;

import androidx.paging.PagedList;
import android.support.annotation.NonNull;

/**
 * Higher level interface used for managing a paged data set.
 * Wrapper for the {@link android.arch.paging.PagedList} and its {@link android.arch.paging.DataSource}.
 *
 * @param <T> type of the items in the data set.
 */
public interface PagedDataSet<T>{
    /**
     * Gets the backing {@link android.arch.paging.PagedList}
     *
     * @return the paged list.
     */
    @NonNull
    PagedList<T> getPagedData();

    /**
     * Invalidates the collected data set causing a refresh.
     */
    void invalidate();
}
