/*
 * Dagger provider for ImagePreviewViewHolder.Factory: it keeps providers for an ImageLoader and an
 * ExecutorService. On each get it fetches one of each and passes them, in that order, to the
 * Factory constructor.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.images.ImageLoader;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImagePreviewViewHolder_Factory_Factory implements Factory<ImagePreviewViewHolder.Factory> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ExecutorService> executorProvider;

    @Override
    public ImagePreviewViewHolder.Factory get() {
        // Both providers are read on every call, so each get yields a new Factory whose two
        // dependencies are shared only as far as their bindings make them.
        return newInstance(this.imageLoaderProvider.get(), this.executorProvider.get());
    }

    private ImagePreviewViewHolder_Factory_Factory(Provider<ImageLoader> provider, Provider<ExecutorService> provider2) {
        this.imageLoaderProvider = provider;
        this.executorProvider = provider2;
    }

    /**
     * The first provider must supply the ImageLoader and the second the executor; their differing
     * types keep the two from being swapped.
     */
    public static ImagePreviewViewHolder_Factory_Factory create(Provider<ImageLoader> provider, Provider<ExecutorService> provider2) {
        return new ImagePreviewViewHolder_Factory_Factory(provider, provider2);
    }

    public static ImagePreviewViewHolder.Factory newInstance(ImageLoader imageLoader, ExecutorService executorService) {
        return new ImagePreviewViewHolder.Factory(imageLoader, executorService);
    }
}
