package com.jallevo.dataset;

import unnamed.PagedEntryList;

/**
 * Index-based data set whose entries are a paged list, so items load on demand.
 */
public interface PagedDataSet<T, R> extends IndexBasedDataSet<T, R> {
    PagedEntryList<T> entries();
}
