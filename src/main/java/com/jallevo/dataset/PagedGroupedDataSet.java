package com.jallevo.dataset;

import androidx.paging.PagedList;

/**
 * Grouped data set whose entries are a paged list, so items load on demand.
 */
public interface PagedGroupedDataSet<T, R> extends GroupedDataSet<T, R>, PagedDataSet<T, R> {
    @Override
    PagedList<T> entries();
}
