/*
 * Supplies a Flow of data sets of type T for a given rule R.
 */
package com.jallevo.dataset;

import kotlinx.coroutines.flow.Flow;

public interface DataSetProvider<T, R> {

    Flow<T> getDataSetStream(R rule);

}
