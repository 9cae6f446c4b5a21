/*
 * Declares how the photo and video dataset types are supplied. A static method composes the photos
 * API from its interface through ApiComposer. The abstract methods pair each concrete loader and
 * provider with its generic MediaDataSetLoader or MediaDataSetProvider type under UserScope.
 */
package com.jallevo.media.model;

import com.jallevo.media.model.typed.MediaDataSetLoader;
import com.jallevo.media.model.typed.MediaDataSetProvider;

import com.jallevo.graph.UserScope;

public abstract class PhotosModelModule {

    /**
     * The photos search API, composed from its interface.
     */
    static com.jallevo.networking.PhotosApi providePhotoApi(com.jallevo.networking.api.ApiComposer composer) {
        return composer.compose(com.jallevo.networking.PhotosApi.class);
    }

    /**
     * This provider binding relies on the photo loader binding below to satisfy
     * PhotosDataSetProvider's constructor.
     */
    @UserScope
    public abstract MediaDataSetProvider<PhotoFile, PhotosDataSetRule> providePhotosDataSetProvider$pcloud_ui_release(PhotosDataSetProvider provider);

    @UserScope
    public abstract MediaDataSetLoader<PhotoFile, PhotosDataSetRule> provideLocalDataSetLoader$pcloud_ui_release(PhotoFileDataSetLoader videoFileDataSetLoader);

    @UserScope
    public abstract MediaDataSetLoader<VideoFile, VideoDataSetRule> provideVideoDataSetLoader$pcloud_ui_release(VideoFileDataSetLoader dataSetLoader);

    @UserScope
    public abstract MediaDataSetProvider<VideoFile, VideoDataSetRule> provideVideosDataSetProvider$pcloud_ui_release(VideosDataSetProvider provider);
}
