/*
 * Dagger factory for AlbumsDataSetViewModel. Each get() resolves the album DataSetProvider from
 * its provider and builds a new view model through newInstance.
 */
package com.jallevo.audio.albums;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.dataset.cloudentry.AlbumRule;
import com.jallevo.file.Album;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlbumsDataSetViewModel_Factory implements Factory<AlbumsDataSetViewModel> {
    /**
     * Two levels of provider: get() on this field returns the DataSetProvider, which the view
     * model then uses for its data.
     */
    private final Provider<DataSetProvider<IndexBasedDataSet<Album, AlbumRule>, AlbumRule>> dataSetProvider;

    @Override
    public AlbumsDataSetViewModel get() {
        return newInstance(this.dataSetProvider.get());
    }

    public AlbumsDataSetViewModel_Factory(Provider<DataSetProvider<IndexBasedDataSet<Album, AlbumRule>, AlbumRule>> provider) {
        this.dataSetProvider = provider;
    }

    public static AlbumsDataSetViewModel_Factory create(Provider<DataSetProvider<IndexBasedDataSet<Album, AlbumRule>, AlbumRule>> provider) {
        return new AlbumsDataSetViewModel_Factory(provider);
    }

    /**
     * Static, so the view model can be built without a factory instance; each call makes a new
     * one.
     */
    public static AlbumsDataSetViewModel newInstance(DataSetProvider<IndexBasedDataSet<Album, AlbumRule>, AlbumRule> dataSetProvider) {
        return new AlbumsDataSetViewModel(dataSetProvider);
    }
}
