/*
 * Supplies a JobFactory from AutoUploadModule.providePeriodicJobFactory, passing the
 * AutoUploadClient as a Lazy, so the client is resolved only when the module's code first asks for
 * it. get returns a non-null JobFactory or throws.
 */
package com.jallevo.autoupload;

import com.jallevo.sync.JobFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.Lazy;

public final class AutoUploadModule_ProvidePeriodicJobFactoryFactory implements Factory<JobFactory> {
  private final Provider<AutoUploadClient> autoUploadClientProvider;

  public AutoUploadModule_ProvidePeriodicJobFactoryFactory(
      Provider<AutoUploadClient> autoUploadClientProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
  }

  @Override
  public JobFactory get() {
    // The Lazy calls the provider at most once; later get calls on it return the same client.
    return providePeriodicJobFactory(DoubleCheck.lazy(autoUploadClientProvider));
  }

  public static AutoUploadModule_ProvidePeriodicJobFactoryFactory create(
      Provider<AutoUploadClient> autoUploadClientProvider) {
    return new AutoUploadModule_ProvidePeriodicJobFactoryFactory(autoUploadClientProvider);
  }

  public static JobFactory providePeriodicJobFactory(
      Lazy<AutoUploadClient> autoUploadClientProvider) {
    return Preconditions.checkNotNullFromProvides(AutoUploadModule.providePeriodicJobFactory(autoUploadClientProvider));
  }
}
