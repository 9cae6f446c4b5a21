/*
 * Dagger factory that builds a DefaultMediaFolderThumbnailsProvider from a provider of
 * AutoUploadMediaProvider. create wraps the provider, and each get pulls a media provider and
 * constructs a thumbnails provider through newInstance.
 */
package com.jallevo.ui.autoupload.mediafolder;

import com.jallevo.autoupload.media.AutoUploadMediaProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultMediaFolderThumbnailsProvider_Factory implements Factory<DefaultMediaFolderThumbnailsProvider> {
  private final Provider<AutoUploadMediaProvider> providerProvider;

  private DefaultMediaFolderThumbnailsProvider_Factory(
      Provider<AutoUploadMediaProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public DefaultMediaFolderThumbnailsProvider get() {
    // Builds a new instance on every call; whether the media provider is shared depends on how the
    // Provider itself is scoped.
    return newInstance(providerProvider.get());
  }

  public static DefaultMediaFolderThumbnailsProvider_Factory create(
      Provider<AutoUploadMediaProvider> providerProvider) {
    return new DefaultMediaFolderThumbnailsProvider_Factory(providerProvider);
  }

  public static DefaultMediaFolderThumbnailsProvider newInstance(AutoUploadMediaProvider provider) {
    return new DefaultMediaFolderThumbnailsProvider(provider);
  }
}
