/*
 * View model over a shared-link data set filtered by a SharedLinkDataSetRule. All of its behaviour
 * comes from DataSetViewModel; this class only fixes the type parameters and the constructor call.
 */
package com.jallevo.links;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.DataSetViewModel;
import com.jallevo.dataset.SharedLinkDataSet;
import com.jallevo.dataset.SharedLinkDataSetRule;

public final class SharedLinkDataSetViewModel extends DataSetViewModel<SharedLinkDataSet, SharedLinkDataSetRule> {
    public static final int $stable = 0;

    public SharedLinkDataSetViewModel(DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule> dataSetProvider) {
        super(dataSetProvider, null, null, 6, null);
    }
}
