package com.jallevo.navigation.preview;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;

import unnamed.a32;
import unnamed.dz4;

/**
 * Builds a PreviewViewModel from one loader and keeps only the provider, not a loader, between
 * calls.
 */
public final class PreviewViewModel_Factory implements a32<PreviewViewModel> {
  private final dz4<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  public PreviewViewModel_Factory(
      dz4<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
  }

  @Override
  public PreviewViewModel get() {
    return newInstance(cloudEntryLoaderProvider.get());
  }

  public static PreviewViewModel_Factory create(
      dz4<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    return new PreviewViewModel_Factory(cloudEntryLoaderProvider);
  }

  /**
   * Static path for callers that already hold a loader; the provider is skipped.
   */
  public static PreviewViewModel newInstance(
      CloudEntryLoader<CloudEntry> cloudEntryLoaderPrefetch) {
    return new PreviewViewModel(cloudEntryLoaderPrefetch);
  }
}
