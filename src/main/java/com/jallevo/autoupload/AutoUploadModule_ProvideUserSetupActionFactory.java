package com.jallevo.autoupload;

import com.jallevo.autoupload.media.FreeSpaceScanner;

import unnamed.fv3;
import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;
import unnamed.yu3;

/**
 * Supplies the Runnable run when the user sets up auto-upload.
 */
public final class AutoUploadModule_ProvideUserSetupActionFactory implements gv3<Runnable> {
  private final mv3<AutoUploadClient> autoUploadClientProvider;

  private final mv3<FreeSpaceScanner> scannerLazyProvider;

  public AutoUploadModule_ProvideUserSetupActionFactory(
      mv3<AutoUploadClient> autoUploadClientProvider,
      mv3<FreeSpaceScanner> scannerLazyProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.scannerLazyProvider = scannerLazyProvider;
  }

  @Override
  public Runnable get() {
    // Both dependencies are passed wrapped, so neither the client nor the scanner is resolved by
    // this get().
    return provideUserSetupAction(fv3.a(autoUploadClientProvider), fv3.a(scannerLazyProvider));
  }

  public static AutoUploadModule_ProvideUserSetupActionFactory create(
      mv3<AutoUploadClient> autoUploadClientProvider,
      mv3<FreeSpaceScanner> scannerLazyProvider) {
    return new AutoUploadModule_ProvideUserSetupActionFactory(autoUploadClientProvider, scannerLazyProvider);
  }

  public static Runnable provideUserSetupAction(yu3<AutoUploadClient> autoUploadClient,
      yu3<FreeSpaceScanner> scannerLazy) {
    return jv3.e(AutoUploadModule.provideUserSetupAction(autoUploadClient, scannerLazy));
  }
}
