/*
 * Builds a PreviewViewModel from a CloudEntryLoader obtained through a provider. get() resolves a
 * loader and constructs a new view model on each call. newInstance does the same with a loader the
 * caller already holds.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private PreviewViewModel_Factory(
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
  }

  @Override
  public PreviewViewModel get() {
    // Nothing is cached here, so each call yields a distinct PreviewViewModel.
    return newInstance(cloudEntryLoaderProvider.get());
  }

  public static PreviewViewModel_Factory create(
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    return new PreviewViewModel_Factory(cloudEntryLoaderProvider);
  }

  public static PreviewViewModel newInstance(CloudEntryLoader<CloudEntry> cloudEntryLoader) {
    return new PreviewViewModel(cloudEntryLoader);
  }
}
