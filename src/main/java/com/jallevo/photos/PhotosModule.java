/*
 * Dagger module that includes the photos model and UI modules and supplies PhotosApi, which
 * ApiComposer builds from the interface.
 */
package com.jallevo.photos;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.PhotosApi;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.photos.model.PhotosModelModule;
import com.jallevo.photos.ui.PhotosUiModule;

import dagger.Module;
import dagger.Provides;

@Module(includes = {
        PhotosModelModule.class,
        PhotosUiModule.class}
)
public abstract class PhotosModule {


    // Keeps one instance per user scope.
    @UserScope
    @Provides
    static PhotosApi providePhotoApi(ApiComposer composer) {
        return composer.compose(PhotosApi.class);
    }
}
