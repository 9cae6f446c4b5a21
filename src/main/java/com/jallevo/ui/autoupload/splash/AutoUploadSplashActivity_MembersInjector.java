/*
 * Fills the two dependency fields of an AutoUploadSplashActivity. The factory method stores one
 * provider per field, and injectMembers takes a value from each provider and hands it to the
 * matching static setter, thumbnails first, then the image loader. The setters can also be called
 * on their own with ready-made values.
 */
package com.jallevo.ui.autoupload.splash;

import com.jallevo.images.ImageLoader;
import com.jallevo.ui.autoupload.mediafolder.MediaFolderThumbnailsProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AutoUploadSplashActivity_MembersInjector implements MembersInjector<AutoUploadSplashActivity> {
  private final Provider<MediaFolderThumbnailsProvider> thumbnailsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private AutoUploadSplashActivity_MembersInjector(
      Provider<MediaFolderThumbnailsProvider> thumbnailsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.thumbnailsProvider = thumbnailsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * The constructor is private, so this factory is the only way to get an injector.
   */
  public static MembersInjector<AutoUploadSplashActivity> create(
      Provider<MediaFolderThumbnailsProvider> thumbnailsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new AutoUploadSplashActivity_MembersInjector(thumbnailsProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(AutoUploadSplashActivity instance) {
    // get() runs on every injection, so whether activities share one object depends on each
    // provider.
    injectThumbnailsProvider(instance, thumbnailsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectThumbnailsProvider(AutoUploadSplashActivity instance,
      MediaFolderThumbnailsProvider thumbnailsProvider) {
    // Writes the field directly, so it must stay visible to this package.
    instance.thumbnailsProvider = thumbnailsProvider;
  }

  public static void injectImageLoader(AutoUploadSplashActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
