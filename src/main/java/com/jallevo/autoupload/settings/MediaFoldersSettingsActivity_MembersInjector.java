/*
 * Dagger members injector that fills the activity's image loader and thumbnails provider fields
 * from the providers it was built with. Each injectMembers call takes a value from both providers
 * at that moment. The static inject methods let a component set a single field directly when it
 * already holds the value.
 */
package com.jallevo.autoupload.settings;

import com.jallevo.ui.MediaFolderThumbnailsProvider;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaFoldersSettingsActivity_MembersInjector implements MembersInjector<MediaFoldersSettingsActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MediaFolderThumbnailsProvider> thumbnailsProvider;

  public MediaFoldersSettingsActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaFolderThumbnailsProvider> thumbnailsProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.thumbnailsProvider = thumbnailsProvider;
  }

  public static MembersInjector<MediaFoldersSettingsActivity> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaFolderThumbnailsProvider> thumbnailsProvider) {
    return new MediaFoldersSettingsActivity_MembersInjector(imageLoaderProvider, thumbnailsProvider);
  }

  @Override
  public void injectMembers(MediaFoldersSettingsActivity instance) {
    // The image loader is set before the thumbnails provider. Both fields are assigned directly,
    // so they must stay visible to this package.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectThumbnailsProvider(instance, thumbnailsProvider.get());
  }

  public static void injectImageLoader(MediaFoldersSettingsActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectThumbnailsProvider(MediaFoldersSettingsActivity instance,
      MediaFolderThumbnailsProvider thumbnailsProvider) {
    instance.thumbnailsProvider = thumbnailsProvider;
  }
}
