/*
 * Injection bindings for the photos model: the data set loader is a composite of the database
 * loader and the search API loader, and the data set provider and detailed-photo loader bind to
 * their default implementations, one per user scope.
 */
package com.jallevo.photos.model;

import com.jallevo.database.CompositeDataSetLoader;
import com.jallevo.database.DataSetLoader;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.graph.UserScope;
import com.jallevo.photos.ui.gallery.DetailedPhotoLoader;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PhotosModelModule {

    @Provides
    static DataSetLoader<PhotosDataSet, PhotosDataSetRule> provideLocalDataSetLoader(DatabasePhotosDataSetLoader dbLoader, SearchApiDataSetLoader remoteSearchLoader) {
        return new CompositeDataSetLoader<>(dbLoader, remoteSearchLoader);
    }

    @Binds
    @UserScope
    abstract DataSetProvider<PhotosDataSet, PhotosDataSetRule> providePhotosDataSetProvider(PhotosDatasetProvider photosDataSetProvider);

    @Binds
    @UserScope
    abstract DetailedPhotoLoader provideDetailedPhotoLoader(DefaultDetailedPhotoLoader loader);
}
