/*
 * Callback receiving an index together with the paged grouped data set it refers to.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.dataset.PagedGroupedDataSet;

public interface OnGroupDisplayRequestListener<T, R> {
    void onGroupDisplayRequest(int index, PagedGroupedDataSet<T, R> pagedGroupedDataSet);
}
