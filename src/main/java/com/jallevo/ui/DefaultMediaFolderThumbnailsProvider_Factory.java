package com.jallevo.ui;

import com.jallevo.autoupload.media.AutoUploadMediaProvider;

import unnamed.a32;
import unnamed.dz4;

/**
 * Every get() resolves an AutoUploadMediaProvider from providerProvider at that moment and
 * constructs a new DefaultMediaFolderThumbnailsProvider. No instance is cached here.
 */
public final class DefaultMediaFolderThumbnailsProvider_Factory implements a32<DefaultMediaFolderThumbnailsProvider> {
    private final dz4<AutoUploadMediaProvider> providerProvider;

    public DefaultMediaFolderThumbnailsProvider_Factory(dz4<AutoUploadMediaProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public DefaultMediaFolderThumbnailsProvider get() {
        return newInstance(this.providerProvider.get());
    }

    public static DefaultMediaFolderThumbnailsProvider_Factory create(dz4<AutoUploadMediaProvider> providerProvider) {
        return new DefaultMediaFolderThumbnailsProvider_Factory(providerProvider);
    }

    public static DefaultMediaFolderThumbnailsProvider newInstance(AutoUploadMediaProvider autoUploadMediaProvider) {
        return new DefaultMediaFolderThumbnailsProvider(autoUploadMediaProvider);
    }
}
