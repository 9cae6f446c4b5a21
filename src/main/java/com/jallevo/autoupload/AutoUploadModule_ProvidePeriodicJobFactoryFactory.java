package com.jallevo.autoupload;

import com.jallevo.sync.JobFactory;

import unnamed.fv3;
import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;
import unnamed.yu3;

/**
 * Supplies the JobFactory for periodic auto-upload work.
 */
public final class AutoUploadModule_ProvidePeriodicJobFactoryFactory implements gv3<JobFactory> {
  private final mv3<AutoUploadClient> autoUploadClientProvider;

  public AutoUploadModule_ProvidePeriodicJobFactoryFactory(
      mv3<AutoUploadClient> autoUploadClientProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
  }

  @Override
  public JobFactory get() {
    // The client is passed wrapped, so get() does not resolve it here.
    return providePeriodicJobFactory(fv3.a(autoUploadClientProvider));
  }

  public static AutoUploadModule_ProvidePeriodicJobFactoryFactory create(
      mv3<AutoUploadClient> autoUploadClientProvider) {
    return new AutoUploadModule_ProvidePeriodicJobFactoryFactory(autoUploadClientProvider);
  }

  public static JobFactory providePeriodicJobFactory(
      yu3<AutoUploadClient> autoUploadClientProvider) {
    return jv3.e(AutoUploadModule.providePeriodicJobFactory(autoUploadClientProvider));
  }
}
