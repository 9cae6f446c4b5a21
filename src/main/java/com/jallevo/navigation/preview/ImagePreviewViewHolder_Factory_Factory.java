/*
 * Dagger factory that builds ImagePreviewViewHolder.Factory from an ImageLoader and an
 * ExecutorService. get takes a value from each provider and passes both to newInstance, so every
 * call constructs a new holder factory. create and newInstance let generated component code build
 * either this Dagger factory or the holder factory directly.
 */
package com.jallevo.navigation.preview;

import com.jallevo.utils.imageloading.ImageLoader;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImagePreviewViewHolder_Factory_Factory implements Factory<ImagePreviewViewHolder.Factory> {
    private final Provider<ExecutorService> executorProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Parameters come loader first, then executor, matching the holder factory's constructor.
     */
    public ImagePreviewViewHolder_Factory_Factory(Provider<ImageLoader> imageLoaderProvider, Provider<ExecutorService> executorProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.executorProvider = executorProvider;
    }

    public static ImagePreviewViewHolder_Factory_Factory create(Provider<ImageLoader> imageLoaderProvider, Provider<ExecutorService> executorProvider) {
        return new ImagePreviewViewHolder_Factory_Factory(imageLoaderProvider, executorProvider);
    }

    public static ImagePreviewViewHolder.Factory newInstance(ImageLoader imageLoader, ExecutorService executorService) {
        return new ImagePreviewViewHolder.Factory(imageLoader, executorService);
    }

    @Override
    public ImagePreviewViewHolder.Factory get() {
        return newInstance(this.imageLoaderProvider.get(), this.executorProvider.get());
    }
}
