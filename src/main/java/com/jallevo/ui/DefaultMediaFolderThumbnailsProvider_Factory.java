/*
 * Factory that builds a DefaultMediaFolderThumbnailsProvider from a provider of
 * AutoUploadMediaProvider; get pulls a value from that provider and passes it to newInstance,
 * which calls the constructor.
 */
package com.jallevo.ui;

import com.jallevo.autoupload.media.AutoUploadMediaProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultMediaFolderThumbnailsProvider_Factory implements Factory<DefaultMediaFolderThumbnailsProvider> {
    private final Provider<AutoUploadMediaProvider> providerProvider;

    public DefaultMediaFolderThumbnailsProvider_Factory(Provider<AutoUploadMediaProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public DefaultMediaFolderThumbnailsProvider get() {
        // A new thumbnails provider is built on every get; this factory caches nothing.
        return newInstance(this.providerProvider.get());
    }

    public static DefaultMediaFolderThumbnailsProvider_Factory create(Provider<AutoUploadMediaProvider> providerProvider) {
        return new DefaultMediaFolderThumbnailsProvider_Factory(providerProvider);
    }

    public static DefaultMediaFolderThumbnailsProvider newInstance(AutoUploadMediaProvider autoUploadMediaProvider) {
        return new DefaultMediaFolderThumbnailsProvider(autoUploadMediaProvider);
    }
}
