/*
 * Builds a PreviewViewModel from a CloudEntryLoader. On each get, the factory fetches a loader
 * from its provider and passes it to newInstance, which calls the constructor, so every get
 * returns a new view model.
 */
package com.jallevo.navigation.preview;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  public PreviewViewModel_Factory(
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
  }

  @Override
  public PreviewViewModel get() {
    return newInstance(cloudEntryLoaderProvider.get());
  }

  public static PreviewViewModel_Factory create(
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    return new PreviewViewModel_Factory(cloudEntryLoaderProvider);
  }

  /**
   * Because it is static, callers that already hold a loader can build the view model without a
   * provider.
   */
  public static PreviewViewModel newInstance(
      CloudEntryLoader<CloudEntry> cloudEntryLoaderPrefetch) {
    return new PreviewViewModel(cloudEntryLoaderPrefetch);
  }
}
