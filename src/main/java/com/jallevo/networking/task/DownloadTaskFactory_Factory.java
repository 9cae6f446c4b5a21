package com.jallevo.networking.task;

import android.content.Context;

import com.jallevo.content.ContentLoader;

import unnamed.gv3;
import unnamed.mv3;

/**
 * Hands the providers themselves, not their values, to DownloadTaskFactory. The context and
 * content loader are therefore resolved per created task.
 */
public final class DownloadTaskFactory_Factory implements gv3<DownloadTaskFactory> {
    private final mv3<Context> contextProvider;

    private final mv3<ContentLoader> contentLoaderLazyProvider;

    public DownloadTaskFactory_Factory(mv3<Context> contextProvider, mv3<ContentLoader> contentLoaderLazyProvider) {
        this.contextProvider = contextProvider;
        this.contentLoaderLazyProvider = contentLoaderLazyProvider;
    }

    @Override
    public DownloadTaskFactory get() {
        // Every call returns a new DownloadTaskFactory.
        return newInstance(contextProvider, contentLoaderLazyProvider);
    }

    public static DownloadTaskFactory_Factory create(mv3<Context> contextProvider, mv3<ContentLoader> contentLoaderLazyProvider) {
        return new DownloadTaskFactory_Factory(contextProvider, contentLoaderLazyProvider);
    }

    public static DownloadTaskFactory newInstance(mv3<Context> contextProvider, mv3<ContentLoader> contentLoaderLazyProvider) {
        return new DownloadTaskFactory(contextProvider, contentLoaderLazyProvider);
    }
}
