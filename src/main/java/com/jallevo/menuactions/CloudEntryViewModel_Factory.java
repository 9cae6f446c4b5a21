/*
 * Builds CloudEntryViewModel instances for Dagger: get pulls a CloudEntryLoader from the provider
 * and passes it to newInstance, which callers can also use directly with a loader.
 */
package com.jallevo.menuactions;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CloudEntryViewModel_Factory implements Factory<CloudEntryViewModel> {
  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private CloudEntryViewModel_Factory(
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
  }

  @Override
  public CloudEntryViewModel get() {
    // The provider is resolved again on every get, so each call constructs a new view model.
    return newInstance(cloudEntryLoaderProvider.get());
  }

  public static CloudEntryViewModel_Factory create(
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    return new CloudEntryViewModel_Factory(cloudEntryLoaderProvider);
  }

  public static CloudEntryViewModel newInstance(CloudEntryLoader<CloudEntry> cloudEntryLoader) {
    return new CloudEntryViewModel(cloudEntryLoader);
  }
}
