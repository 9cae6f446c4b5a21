/*
 * Adds no behavior of its own to DataSetViewModel. It fixes the types to shared link data sets and
 * rules, and takes the provider that supplies them.
 */
package com.jallevo.ui.links;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.DataSetViewModel;
import com.jallevo.dataset.SharedLinkDataSet;
import com.jallevo.dataset.SharedLinkDataSetRule;

public final class SharedLinkDataSetViewModel extends DataSetViewModel<SharedLinkDataSet, SharedLinkDataSetRule> {
    public static final int $stable = 8;

    public SharedLinkDataSetViewModel(DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule> dataSetProvider) {
        super(dataSetProvider, null, null, 6, null);
    }
}
