/*
 * Dagger provider for ImagePreviewPageFactory: create stores the executor provider, and each get
 * asks that provider for an ExecutorService and builds a new factory around it.
 */
package com.jallevo.ui.files.preview;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImagePreviewPageFactory_Factory implements Factory<ImagePreviewPageFactory> {
    private final Provider<ExecutorService> ioExecutorServiceProvider;

    @Override
    public ImagePreviewPageFactory get() {
        // The provider is queried on every get, so whether factories share one executor depends on
        // how that binding is scoped.
        return newInstance(this.ioExecutorServiceProvider.get());
    }

    private ImagePreviewPageFactory_Factory(Provider<ExecutorService> provider) {
        this.ioExecutorServiceProvider = provider;
    }

    public static ImagePreviewPageFactory_Factory create(Provider<ExecutorService> provider) {
        return new ImagePreviewPageFactory_Factory(provider);
    }

    public static ImagePreviewPageFactory newInstance(ExecutorService executorService) {
        return new ImagePreviewPageFactory(executorService);
    }
}
