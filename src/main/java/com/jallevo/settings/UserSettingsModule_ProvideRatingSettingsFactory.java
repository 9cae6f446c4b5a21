/*
 * Supplies RatingSettings by passing a Context, the current AccountEntry and a
 * SharedPrefRatingSettings to UserSettingsModule.provideRatingSettings. All three providers are
 * read eagerly on every get, so the implementation is obtained even if the module method does not
 * use it. The result is checked for null before it is returned.
 */
package com.jallevo.settings;

import android.content.Context;

import com.jallevo.account.AccountEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSettingsModule_ProvideRatingSettingsFactory implements Factory<RatingSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<SharedPrefRatingSettings> implProvider;

  public UserSettingsModule_ProvideRatingSettingsFactory(Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<SharedPrefRatingSettings> implProvider) {
    this.contextProvider = contextProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.implProvider = implProvider;
  }

  @Override
  public RatingSettings get() {
    return provideInstance(contextProvider, accountEntryProvider, implProvider);
  }

  public static RatingSettings provideInstance(Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<SharedPrefRatingSettings> implProvider) {
    return proxyProvideRatingSettings(contextProvider.get(), accountEntryProvider.get(), implProvider.get());
  }

  public static UserSettingsModule_ProvideRatingSettingsFactory create(
      Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider,
      Provider<SharedPrefRatingSettings> implProvider) {
    return new UserSettingsModule_ProvideRatingSettingsFactory(contextProvider, accountEntryProvider, implProvider);
  }

  public static RatingSettings proxyProvideRatingSettings(Context context, AccountEntry accountEntry,
      Object impl) {
    // impl arrives as Object and is cast before the call, so a wrong type throws
    // ClassCastException. A null result from the module throws NullPointerException with the
    // message below instead of reaching callers.
    return Preconditions.checkNotNull(UserSettingsModule.provideRatingSettings(context, accountEntry, (SharedPrefRatingSettings) impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
