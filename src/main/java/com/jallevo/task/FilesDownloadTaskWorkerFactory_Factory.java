/*
 * Builds FilesDownloadTaskWorkerFactory instances for dependency injection from a provider of
 * ContentLoader.
 */
package com.jallevo.task;

import com.jallevo.content.ContentLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilesDownloadTaskWorkerFactory_Factory implements Factory<FilesDownloadTaskWorkerFactory> {

    private final Provider<ContentLoader> contentLoaderProvider;

    private FilesDownloadTaskWorkerFactory_Factory(Provider<ContentLoader> contentLoaderProvider) {
        this.contentLoaderProvider = contentLoaderProvider;
    }

    public static FilesDownloadTaskWorkerFactory_Factory create(Provider<ContentLoader> contentLoaderProvider) {
        return new FilesDownloadTaskWorkerFactory_Factory(contentLoaderProvider);
    }

    public static FilesDownloadTaskWorkerFactory newInstance(javax.inject.Provider<ContentLoader> contentLoaderProvider) {
        return new FilesDownloadTaskWorkerFactory(contentLoaderProvider);
    }

    public FilesDownloadTaskWorkerFactory get() {
        // The provider itself is passed on, not a resolved ContentLoader, so resolution is left to
        // the workers. Each call makes a new factory object.
        return newInstance(this.contentLoaderProvider);
    }
}
