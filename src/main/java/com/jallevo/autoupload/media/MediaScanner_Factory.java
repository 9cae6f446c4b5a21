/*
 * Builds MediaScanner instances for Dagger from providers of its four dependencies: a detector, a
 * target provider, the auto-upload cache and a composite disposable. get() asks each provider for
 * a value on every call and passes them to the public MediaScanner constructor, which also
 * registers the new scanner with the composite. create wraps providers in a factory, while
 * newMediaScanner builds a scanner from dependencies already at hand.
 */
package com.jallevo.autoupload.media;

import com.jallevo.autoupload.cache.AutoUploadCache;
import com.jallevo.autoupload.uploadedfilesidentification.TargetProvider;
import com.jallevo.autoupload.uploadedfilesidentification.UploadedFileDetector;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaScanner_Factory implements Factory<MediaScanner> {
  private final Provider<UploadedFileDetector> uploadedFileDetectorProvider;

  private final Provider<TargetProvider> targetProvider;

  private final Provider<AutoUploadCache> autoUploadCacheProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MediaScanner_Factory(Provider<UploadedFileDetector> uploadedFileDetectorProvider,
      Provider<TargetProvider> targetProvider,
      Provider<AutoUploadCache> autoUploadCacheProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.uploadedFileDetectorProvider = uploadedFileDetectorProvider;
    this.targetProvider = targetProvider;
    this.autoUploadCacheProvider = autoUploadCacheProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MediaScanner get() {
    return provideInstance(uploadedFileDetectorProvider, targetProvider, autoUploadCacheProvider, disposableProvider);
  }

  /**
   * Resolves the providers in argument order and forwards their values to the injected
   * constructor.
   */
  public static MediaScanner provideInstance(Provider<UploadedFileDetector> uploadedFileDetectorProvider,
      Provider<TargetProvider> targetProvider, Provider<AutoUploadCache> autoUploadCacheProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MediaScanner(uploadedFileDetectorProvider.get(), targetProvider.get(), autoUploadCacheProvider.get(), disposableProvider.get());
  }

  public static MediaScanner_Factory create(Provider<UploadedFileDetector> uploadedFileDetectorProvider,
      Provider<TargetProvider> targetProvider, Provider<AutoUploadCache> autoUploadCacheProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MediaScanner_Factory(uploadedFileDetectorProvider, targetProvider, autoUploadCacheProvider, disposableProvider);
  }

  /**
   * Same construction without providers, for callers that already hold the dependencies.
   */
  public static MediaScanner newMediaScanner(UploadedFileDetector uploadedFileDetector,
      TargetProvider targetProvider, AutoUploadCache autoUploadCache,
      CompositeDisposable disposable) {
    return new MediaScanner(uploadedFileDetector, targetProvider, autoUploadCache, disposable);
  }
}
