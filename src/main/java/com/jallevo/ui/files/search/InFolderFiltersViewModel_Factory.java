/*
 * Dagger factory that builds InFolderFiltersViewModel from a provider of the DetailedCloudEntry
 * list loader.
 */
package com.jallevo.ui.files.search;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InFolderFiltersViewModel_Factory implements Factory<InFolderFiltersViewModel> {
    private final Provider<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> cloudEntryLoaderProvider;

    private InFolderFiltersViewModel_Factory(Provider<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> cloudEntryLoaderProvider) {
        this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    }

    @Override
    public InFolderFiltersViewModel get() {
        // Each call asks the provider for a loader and constructs a new view model around it, so
        // no instance is cached here.
        return newInstance(this.cloudEntryLoaderProvider.get());
    }

    public static InFolderFiltersViewModel_Factory create(Provider<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> file) {
        return new InFolderFiltersViewModel_Factory(file);
    }

    /**
     * Builds the view model directly from a given loader, without going through a provider.
     */
    public static InFolderFiltersViewModel newInstance(DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule> file) {
        return new InFolderFiltersViewModel(file);
    }
}
