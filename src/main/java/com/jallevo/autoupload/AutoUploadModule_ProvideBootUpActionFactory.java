/*
 * Builds a Runnable through AutoUploadModule.provideBootUpAction. get passes the AutoUploadClient
 * as a memoizing Lazy and fetches the AccountStateProvider immediately, so creating the action
 * resolves the account state but not the client.
 */
package com.jallevo.autoupload;

import com.jallevo.account.AccountStateProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.Lazy;

public final class AutoUploadModule_ProvideBootUpActionFactory implements Factory<Runnable> {
  private final Provider<AutoUploadClient> autoUploadClientProvider;

  private final Provider<AccountStateProvider> accountStateProvider;

  public AutoUploadModule_ProvideBootUpActionFactory(
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<AccountStateProvider> accountStateProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.accountStateProvider = accountStateProvider;
  }

  @Override
  public Runnable get() {
    // DoubleCheck.lazy wraps the provider so that it is invoked at most once, on the first get,
    // and every later get on the Lazy returns that same client; the account state provider, by
    // contrast, is called right away.
    return provideBootUpAction(DoubleCheck.lazy(autoUploadClientProvider), accountStateProvider.get());
  }

  public static AutoUploadModule_ProvideBootUpActionFactory create(
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<AccountStateProvider> accountStateProvider) {
    return new AutoUploadModule_ProvideBootUpActionFactory(autoUploadClientProvider, accountStateProvider);
  }

  /**
   * The module receives the client as Lazy, so it decides whether and when to obtain it.
   */
  public static Runnable provideBootUpAction(Lazy<AutoUploadClient> autoUploadClient,
      AccountStateProvider accountStateProvider) {
    // A null Runnable from the module throws here, so get either returns an action or fails.
    return Preconditions.checkNotNullFromProvides(AutoUploadModule.provideBootUpAction(autoUploadClient, accountStateProvider));
  }
}
