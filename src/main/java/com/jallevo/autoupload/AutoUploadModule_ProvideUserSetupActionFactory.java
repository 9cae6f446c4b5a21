/*
 * Builds a Runnable via AutoUploadModule.provideUserSetupAction from two Lazy dependencies, the
 * AutoUploadClient and a FreeSpaceScanner. Neither is created when get runs; each is resolved only
 * when the action's code calls get on it. The result is null-checked before it is returned.
 */
package com.jallevo.autoupload;

import com.jallevo.autoupload.media.FreeSpaceScanner;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.Lazy;

public final class AutoUploadModule_ProvideUserSetupActionFactory implements Factory<Runnable> {
  private final Provider<AutoUploadClient> autoUploadClientProvider;

  private final Provider<FreeSpaceScanner> scannerLazyProvider;

  public AutoUploadModule_ProvideUserSetupActionFactory(
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<FreeSpaceScanner> scannerLazyProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.scannerLazyProvider = scannerLazyProvider;
  }

  @Override
  public Runnable get() {
    // The two wraps are independent, so resolving the client does not resolve the scanner, and
    // each Lazy calls its own provider at most once.
    return provideUserSetupAction(DoubleCheck.lazy(autoUploadClientProvider), DoubleCheck.lazy(scannerLazyProvider));
  }

  public static AutoUploadModule_ProvideUserSetupActionFactory create(
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<FreeSpaceScanner> scannerLazyProvider) {
    return new AutoUploadModule_ProvideUserSetupActionFactory(autoUploadClientProvider, scannerLazyProvider);
  }

  public static Runnable provideUserSetupAction(Lazy<AutoUploadClient> autoUploadClient,
      Lazy<FreeSpaceScanner> scannerLazy) {
    return Preconditions.checkNotNullFromProvides(AutoUploadModule.provideUserSetupAction(autoUploadClient, scannerLazy));
  }
}
