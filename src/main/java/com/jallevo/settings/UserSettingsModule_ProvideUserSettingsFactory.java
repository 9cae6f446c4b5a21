/*
 * Supplies UserSettings through UserSettingsModule.provideUserSettings. The Context and
 * AccountEntry are fetched immediately, while the ScreenChecks and SynchronizedUserSettings
 * dependencies are wrapped as Lazy, so the module decides whether and when those two are ever
 * created. A null result is rejected before it is returned.
 */
package com.jallevo.settings;

import android.content.Context;

import com.jallevo.account.AccountEntry;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSettingsModule_ProvideUserSettingsFactory implements Factory<UserSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<ScreenChecks> screenChecksProvider;

  private final Provider<SynchronizedUserSettings> implProvider;

  public UserSettingsModule_ProvideUserSettingsFactory(Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider, Provider<ScreenChecks> screenChecksProvider,
      Provider<SynchronizedUserSettings> implProvider) {
    this.contextProvider = contextProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.screenChecksProvider = screenChecksProvider;
    this.implProvider = implProvider;
  }

  @Override
  public UserSettings get() {
    return provideInstance(contextProvider, accountEntryProvider, screenChecksProvider, implProvider);
  }

  public static UserSettings provideInstance(Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider, Provider<ScreenChecks> screenChecksProvider,
      Provider<SynchronizedUserSettings> implProvider) {
    // DoubleCheck.lazy calls the wrapped provider at most once and caches the value, but new Lazy
    // wrappers are made on every provideInstance call, so that caching covers only one provided
    // instance. For example, two get calls on this factory may each create their own
    // SynchronizedUserSettings when the module asks for it.
    return proxyProvideUserSettings(contextProvider.get(), accountEntryProvider.get(), DoubleCheck.lazy(screenChecksProvider), DoubleCheck.lazy(implProvider));
  }

  public static UserSettingsModule_ProvideUserSettingsFactory create(
      Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider,
      Provider<ScreenChecks> screenChecksProvider,
      Provider<SynchronizedUserSettings> implProvider) {
    return new UserSettingsModule_ProvideUserSettingsFactory(contextProvider, accountEntryProvider, screenChecksProvider, implProvider);
  }

  public static UserSettings proxyProvideUserSettings(Context context, AccountEntry accountEntry,
      Lazy<ScreenChecks> screenChecks, Lazy<SynchronizedUserSettings> impl) {
    return Preconditions.checkNotNull(UserSettingsModule.provideUserSettings(context, accountEntry, screenChecks, impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
