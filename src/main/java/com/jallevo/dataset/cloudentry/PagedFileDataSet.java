package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.PagedDataSet;

import androidx.paging.PagedList;

/**
 * A [FileDataSet] whose entries are loaded in pages.
 */
public interface PagedFileDataSet<T, E, R> extends FileDataSet<T, E, R>, PagedDataSet<E, R> {

    /**
     * Narrows entries() to PagedEntries so callers can page without casting.
     */
    @Override
    public PagedList<E> entries();
}
