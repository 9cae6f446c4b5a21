/*
 * Supplies DownloadTaskFactory instances through Dagger's Factory interface. Both providers are
 * passed through unchanged, and each get() builds a new DownloadTaskFactory.
 */
package com.jallevo.networking.task;

import android.content.Context;

import com.jallevo.content.ContentLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadTaskFactory_Factory implements Factory<DownloadTaskFactory> {
    private final Provider<Context> contextProvider;

    private final Provider<ContentLoader> contentLoaderLazyProvider;

    public DownloadTaskFactory_Factory(Provider<Context> contextProvider, Provider<ContentLoader> contentLoaderLazyProvider) {
        this.contextProvider = contextProvider;
        this.contentLoaderLazyProvider = contentLoaderLazyProvider;
    }

    @Override
    public DownloadTaskFactory get() {
        // Passes the providers themselves rather than their values, so the context and loader are
        // resolved later, when tasks are created.
        return newInstance(contextProvider, contentLoaderLazyProvider);
    }

    public static DownloadTaskFactory_Factory create(Provider<Context> contextProvider, Provider<ContentLoader> contentLoaderLazyProvider) {
        return new DownloadTaskFactory_Factory(contextProvider, contentLoaderLazyProvider);
    }

    public static DownloadTaskFactory newInstance(Provider<Context> contextProvider, Provider<ContentLoader> contentLoaderLazyProvider) {
        return new DownloadTaskFactory(contextProvider, contentLoaderLazyProvider);
    }
}
