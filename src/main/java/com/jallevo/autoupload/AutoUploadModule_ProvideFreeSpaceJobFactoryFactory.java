package com.jallevo.autoupload;

import com.jallevo.autoupload.media.FreeSpaceScanner;
import com.jallevo.sync.JobFactory;

import unnamed.fv3;
import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;
import unnamed.yu3;

/**
 * Supplies the JobFactory for free space work. Despite the field name, the dependency is a
 * FreeSpaceScanner.
 */
public final class AutoUploadModule_ProvideFreeSpaceJobFactoryFactory implements gv3<JobFactory> {
  private final mv3<FreeSpaceScanner> autoUploadClientProvider;

  public AutoUploadModule_ProvideFreeSpaceJobFactoryFactory(
      mv3<FreeSpaceScanner> autoUploadClientProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
  }

  @Override
  public JobFactory get() {
    // The scanner is passed wrapped, so get() does not resolve it here.
    return provideFreeSpaceJobFactory(fv3.a(autoUploadClientProvider));
  }

  public static AutoUploadModule_ProvideFreeSpaceJobFactoryFactory create(
      mv3<FreeSpaceScanner> autoUploadClientProvider) {
    return new AutoUploadModule_ProvideFreeSpaceJobFactoryFactory(autoUploadClientProvider);
  }

  public static JobFactory provideFreeSpaceJobFactory(
      yu3<FreeSpaceScanner> autoUploadClientProvider) {
    return jv3.e(AutoUploadModule.provideFreeSpaceJobFactory(autoUploadClientProvider));
  }
}
