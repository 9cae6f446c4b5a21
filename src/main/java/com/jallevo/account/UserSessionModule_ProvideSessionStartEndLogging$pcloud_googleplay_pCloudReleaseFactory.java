/*
 * Supplies the session start and end logging Runnable to the injection graph. create() stores the
 * module and three providers. Each get() pulls a fresh account state provider, account entry and
 * disposable from them and hands all four to the static method, which calls the module and rejects
 * a null result. Nothing is cached here, so every get() invokes the module method again.
 */
package com.jallevo.account;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSessionModule_ProvideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseFactory implements Factory<Runnable> {
  private final UserSessionModule module;

  private final Provider<AccountStateProvider> accountStateProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private UserSessionModule_ProvideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseFactory(
      UserSessionModule module,
      Provider<AccountStateProvider> accountStateProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.accountStateProvider = accountStateProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public Runnable get() {
    // Providers are resolved here at call time, not in the constructor, so the dependencies are
    // looked up only when a Runnable is requested.
    return provideSessionStartEndLogging$pcloud_googleplay_pCloudRelease(module, accountStateProvider.get(), accountEntryProvider.get(), disposableProvider.get());
  }

  public static UserSessionModule_ProvideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseFactory create(
      UserSessionModule module,
      Provider<AccountStateProvider> accountStateProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new UserSessionModule_ProvideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseFactory(module, accountStateProvider, accountEntryProvider, disposableProvider);
  }

  public static Runnable provideSessionStartEndLogging$pcloud_googleplay_pCloudRelease(
      UserSessionModule instance, AccountStateProvider accountStateProvider,
      AccountEntry accountEntry, CompositeDisposable disposable) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null instead of a
    // Runnable.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionStartEndLogging$pcloud_googleplay_pCloudRelease(accountStateProvider, accountEntry, disposable));
  }
}
