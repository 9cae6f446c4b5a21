/*
 * Builds FreeSpaceAvailabilityProvider instances for Dagger from the uploaded-media cache, the
 * auto-upload media source and the stored auto-upload state. Each get call resolves the three
 * providers and passes their values to newInstance, the only place that invokes the constructor.
 */
package com.jallevo.autoupload.scan;

import com.jallevo.autoupload.media.AutoUploadMediaProvider;
import com.jallevo.settings.AutoUploadStateStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FreeSpaceAvailabilityProvider_Factory implements Factory<FreeSpaceAvailabilityProvider> {
  /**
   * Named for scan caching, but its type is UploadedMediaCache, the same type the scanner
   * factories in this package receive.
   */
  private final Provider<UploadedMediaCache> mediaScanCacheProvider;

  private final Provider<AutoUploadMediaProvider> mediaProvider;

  /**
   * Provides the AutoUploadStateStore, passed to the constructor under the name autoUploadState.
   */
  private final Provider<AutoUploadStateStore> autoUploadStateProvider;

  private FreeSpaceAvailabilityProvider_Factory(
      Provider<UploadedMediaCache> mediaScanCacheProvider,
      Provider<AutoUploadMediaProvider> mediaProvider,
      Provider<AutoUploadStateStore> autoUploadStateProvider) {
    this.mediaScanCacheProvider = mediaScanCacheProvider;
    this.mediaProvider = mediaProvider;
    this.autoUploadStateProvider = autoUploadStateProvider;
  }

  @Override
  public FreeSpaceAvailabilityProvider get() {
    return newInstance(mediaScanCacheProvider.get(), mediaProvider.get(), autoUploadStateProvider.get());
  }

  public static FreeSpaceAvailabilityProvider_Factory create(
      Provider<UploadedMediaCache> mediaScanCacheProvider,
      Provider<AutoUploadMediaProvider> mediaProvider,
      Provider<AutoUploadStateStore> autoUploadStateProvider) {
    return new FreeSpaceAvailabilityProvider_Factory(mediaScanCacheProvider, mediaProvider, autoUploadStateProvider);
  }

  /**
   * Positional arguments: cache, media source, state store, in the constructor's order.
   */
  public static FreeSpaceAvailabilityProvider newInstance(UploadedMediaCache mediaScanCache,
      AutoUploadMediaProvider mediaProvider, AutoUploadStateStore autoUploadState) {
    return new FreeSpaceAvailabilityProvider(mediaScanCache, mediaProvider, autoUploadState);
  }
}
