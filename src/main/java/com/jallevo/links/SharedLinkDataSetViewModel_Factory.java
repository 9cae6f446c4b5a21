/*
 * Dependency factory for SharedLinkDataSetViewModel. get() fetches a data set provider and builds
 * the view model through newInstance, which callers can also use directly with their own provider.
 */
package com.jallevo.links;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.SharedLinkDataSet;
import com.jallevo.dataset.SharedLinkDataSetRule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedLinkDataSetViewModel_Factory implements Factory<SharedLinkDataSetViewModel> {
    private final Provider<DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>> dataSetProvider;

    public SharedLinkDataSetViewModel_Factory(Provider<DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>> dataSetProvider) {
        this.dataSetProvider = dataSetProvider;
    }

    public static SharedLinkDataSetViewModel_Factory create(Provider<DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>> dataSetProvider) {
        return new SharedLinkDataSetViewModel_Factory(dataSetProvider);
    }

    public static SharedLinkDataSetViewModel newInstance(DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule> dataSetProvider) {
        return new SharedLinkDataSetViewModel(dataSetProvider);
    }

    /**
     * Builds a new view model on every call and caches nothing; reuse depends on the
     * ViewModelStore that requests it.
     */
    @Override
    public SharedLinkDataSetViewModel get() {
        return newInstance(this.dataSetProvider.get());
    }
}
