/*
 * Dagger factory that builds FileDataSetViewModel from an injected Provider of the file
 * DataSetProvider. Callers obtain the factory through create. Each get call reads the provider
 * again and constructs a new view model through newInstance.
 */
package com.jallevo.ui.files;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FileDataSetViewModel_Factory implements Factory<FileDataSetViewModel> {
    private final Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider;

    @Override
    public FileDataSetViewModel get() {
        // Creates a fresh view model on every call. Nothing is cached in the factory.
        return newInstance(this.dataSetProvider.get());
    }

    /**
     * The constructor is private, so create is the way to obtain a factory. The provider is stored
     * without a null check.
     */
    private FileDataSetViewModel_Factory(Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> provider) {
        this.dataSetProvider = provider;
    }

    public static FileDataSetViewModel_Factory create(Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> provider) {
        return new FileDataSetViewModel_Factory(provider);
    }

    /**
     * Bypasses the stored Provider and builds the view model directly from a given
     * DataSetProvider.
     */
    public static FileDataSetViewModel newInstance(DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> dataSetProvider) {
        return new FileDataSetViewModel(dataSetProvider);
    }
}
