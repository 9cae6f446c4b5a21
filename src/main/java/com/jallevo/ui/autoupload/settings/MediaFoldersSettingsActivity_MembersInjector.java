/*
 * Injects an ImageLoader and a MediaFolderThumbnailsProvider into MediaFoldersSettingsActivity for
 * Dagger. injectMembers takes one value from each provider per call and passes it to the static
 * injectors, which write the activity's fields directly, so those fields cannot be private.
 */
package com.jallevo.ui.autoupload.settings;

import com.jallevo.images.ImageLoader;
import com.jallevo.ui.autoupload.mediafolder.MediaFolderThumbnailsProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MediaFoldersSettingsActivity_MembersInjector implements MembersInjector<MediaFoldersSettingsActivity> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<MediaFolderThumbnailsProvider> thumbnailsProvider;

    private MediaFoldersSettingsActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<MediaFolderThumbnailsProvider> thumbnailsProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.thumbnailsProvider = thumbnailsProvider;
    }

    public static MembersInjector<MediaFoldersSettingsActivity> create(Provider<ImageLoader> imageLoaderProvider, Provider<MediaFolderThumbnailsProvider> thumbnailsProvider) {
        return new MediaFoldersSettingsActivity_MembersInjector(imageLoaderProvider, thumbnailsProvider);
    }

    public void injectMembers(MediaFoldersSettingsActivity instance) {
        // The image loader is assigned before the thumbnails provider, and neither value returned
        // by the providers is checked for null here.
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectThumbnailsProvider(instance, this.thumbnailsProvider.get());
    }

    public static void injectImageLoader(MediaFoldersSettingsActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectThumbnailsProvider(MediaFoldersSettingsActivity instance, MediaFolderThumbnailsProvider thumbnailsProvider) {
        instance.thumbnailsProvider = thumbnailsProvider;
    }
}
