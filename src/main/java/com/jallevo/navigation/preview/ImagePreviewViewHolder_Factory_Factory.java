package com.jallevo.navigation.preview;

import com.jallevo.utils.imageloading.ImageLoader;

import java.util.concurrent.ExecutorService;

import unnamed.a32;
import unnamed.dz4;

/**
 * Builds ImagePreviewViewHolder.Factory from two providers. Each get() queries both providers
 * again and returns a new Factory.
 */
public final class ImagePreviewViewHolder_Factory_Factory implements a32<ImagePreviewViewHolder.Factory> {
    private final dz4<ExecutorService> executorProvider;
    private final dz4<ImageLoader> imageLoaderProvider;

    public ImagePreviewViewHolder_Factory_Factory(dz4<ImageLoader> imageLoaderProvider, dz4<ExecutorService> executorProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.executorProvider = executorProvider;
    }

    public static ImagePreviewViewHolder_Factory_Factory create(dz4<ImageLoader> imageLoaderProvider, dz4<ExecutorService> executorProvider) {
        return new ImagePreviewViewHolder_Factory_Factory(imageLoaderProvider, executorProvider);
    }

    /**
     * The argument order here (image loader, then executor) is the order the constructor is called
     * with.
     */
    public static ImagePreviewViewHolder.Factory newInstance(ImageLoader imageLoader, ExecutorService executorService) {
        return new ImagePreviewViewHolder.Factory(imageLoader, executorService);
    }

    @Override
    public ImagePreviewViewHolder.Factory get() {
        return newInstance(this.imageLoaderProvider.get(), this.executorProvider.get());
    }
}
