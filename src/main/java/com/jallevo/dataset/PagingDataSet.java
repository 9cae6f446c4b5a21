/*
 * Grouped data set backed by PagingData, exposing the paging stream, its ElementGroup list and a
 * rule of type G.
 */
package com.jallevo.dataset;

import java.util.List;

import androidx.paging.PagingData;

public interface PagingDataSet <T, G> {
    PagingData<T> getPagingData();
    List<ElementGroup> getGroups();
    G getRule();
}
