/*
 * Dagger factory for VideosViewModel. The generated static create and newInstance methods give
 * callers an entry point with or without a Provider. Each call to get asks the injected Provider
 * for a MediaDataSetProvider and builds a new view model from it.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.media.model.typed.MediaDataSetProvider;
import com.jallevo.media.model.VideoDataSetRule;
import com.jallevo.media.model.VideoFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosViewModel_Factory implements Factory<VideosViewModel> {

    private final Provider<MediaDataSetProvider<VideoFile, VideoDataSetRule>> dataSetProvider;


    public VideosViewModel_Factory(Provider<MediaDataSetProvider<VideoFile, VideoDataSetRule>> dataSetProvider) {
        this.dataSetProvider = dataSetProvider;
    }

    @Override
    public VideosViewModel get() {
        // The Provider is read on every call rather than once in the constructor, so what each
        // view model receives depends on the Provider's own scoping.
        return newInstance(this.dataSetProvider.get());
    }


    public static VideosViewModel_Factory create(Provider<MediaDataSetProvider<VideoFile, VideoDataSetRule>> dataSetProvider) {
        return new VideosViewModel_Factory(dataSetProvider);
    }

    public static VideosViewModel newInstance(MediaDataSetProvider<VideoFile, VideoDataSetRule> dataSetProvider) {
        return new VideosViewModel(dataSetProvider);
    }
}
