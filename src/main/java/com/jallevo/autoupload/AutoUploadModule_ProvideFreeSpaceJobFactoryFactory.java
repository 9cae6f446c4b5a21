/*
 * Supplies a JobFactory built by AutoUploadModule.provideFreeSpaceJobFactory from a Lazy
 * FreeSpaceScanner. Building the JobFactory does not request a scanner; the provider is first
 * called when the module's code calls get on the Lazy, and at most once per Lazy.
 */
package com.jallevo.autoupload;

import com.jallevo.autoupload.media.FreeSpaceScanner;
import com.jallevo.sync.JobFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.Lazy;

public final class AutoUploadModule_ProvideFreeSpaceJobFactoryFactory implements Factory<JobFactory> {
  /**
   * Despite its name, this provider yields FreeSpaceScanner instances.
   */
  private final Provider<FreeSpaceScanner> autoUploadClientProvider;

  public AutoUploadModule_ProvideFreeSpaceJobFactoryFactory(
      Provider<FreeSpaceScanner> autoUploadClientProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
  }

  @Override
  public JobFactory get() {
    return provideFreeSpaceJobFactory(DoubleCheck.lazy(autoUploadClientProvider));
  }

  public static AutoUploadModule_ProvideFreeSpaceJobFactoryFactory create(
      Provider<FreeSpaceScanner> autoUploadClientProvider) {
    return new AutoUploadModule_ProvideFreeSpaceJobFactoryFactory(autoUploadClientProvider);
  }

  public static JobFactory provideFreeSpaceJobFactory(
      Lazy<FreeSpaceScanner> autoUploadClientProvider) {
    // The module's result is null-checked, so a null JobFactory throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(AutoUploadModule.provideFreeSpaceJobFactory(autoUploadClientProvider));
  }
}
