package com.jallevo.autoupload;

import com.jallevo.account.AccountStateProvider;

import unnamed.fv3;
import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;
import unnamed.yu3;

/**
 * Supplies the Runnable that auto-upload contributes at boot.
 */
public final class AutoUploadModule_ProvideBootUpActionFactory implements gv3<Runnable> {
  private final mv3<AutoUploadClient> autoUploadClientProvider;

  private final mv3<AccountStateProvider> accountStateProvider;

  public AutoUploadModule_ProvideBootUpActionFactory(
      mv3<AutoUploadClient> autoUploadClientProvider,
      mv3<AccountStateProvider> accountStateProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.accountStateProvider = accountStateProvider;
  }

  @Override
  public Runnable get() {
    // The client is passed wrapped rather than resolved, so get() never calls
    // autoUploadClientProvider.get() itself. Only the account state is resolved up front.
    return provideBootUpAction(fv3.a(autoUploadClientProvider), accountStateProvider.get());
  }

  public static AutoUploadModule_ProvideBootUpActionFactory create(
      mv3<AutoUploadClient> autoUploadClientProvider,
      mv3<AccountStateProvider> accountStateProvider) {
    return new AutoUploadModule_ProvideBootUpActionFactory(autoUploadClientProvider, accountStateProvider);
  }

  /**
   * The module receives the client as yu3, so it decides whether and when to obtain it.
   */
  public static Runnable provideBootUpAction(yu3<AutoUploadClient> autoUploadClient,
      AccountStateProvider accountStateProvider) {
    return jv3.e(AutoUploadModule.provideBootUpAction(autoUploadClient, accountStateProvider));
  }
}
