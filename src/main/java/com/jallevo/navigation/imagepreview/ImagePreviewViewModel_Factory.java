/*
 * Dagger factory for ImagePreviewViewModel. get draws a CloudEntryLoader from the provider and
 * passes it to newInstance, which calls the constructor directly, so each get call builds a new
 * view model. create wraps a provider in a new factory.
 */
package com.jallevo.navigation.imagepreview;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImagePreviewViewModel_Factory implements Factory<ImagePreviewViewModel> {
  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  public ImagePreviewViewModel_Factory(
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
  }

  @Override
  public ImagePreviewViewModel get() {
    return newInstance(cloudEntryLoaderProvider.get());
  }

  public static ImagePreviewViewModel_Factory create(
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    return new ImagePreviewViewModel_Factory(cloudEntryLoaderProvider);
  }

  /**
   * Builds the view model straight from a loader already in hand, without going through any
   * provider.
   */
  public static ImagePreviewViewModel newInstance(
      CloudEntryLoader<CloudEntry> cloudEntryLoader) {
    return new ImagePreviewViewModel(cloudEntryLoader);
  }
}
