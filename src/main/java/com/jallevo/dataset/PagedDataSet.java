/*
 * IndexBasedDataSet whose entries are held in a PagedList, returned by entries().
 */
package com.jallevo.dataset;

import androidx.paging.PagedList;

public interface PagedDataSet<T, R> extends IndexBasedDataSet<T, R> {
    PagedList<T> entries();
}
