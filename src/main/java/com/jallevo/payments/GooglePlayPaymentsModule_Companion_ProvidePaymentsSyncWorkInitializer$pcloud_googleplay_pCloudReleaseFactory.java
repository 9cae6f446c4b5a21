/*
 * Dagger factory producing the payments sync initializer Runnable. create() stores providers for
 * the global context, the account entry and the session disposable. Each get() pulls current
 * values from all three and passes them through the static provide method to the module companion.
 * That companion constructs a new PaymentsSyncWorkInitializer every time, and this factory caches
 * nothing, so each get() returns a distinct Runnable.
 */
package com.jallevo.payments;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GooglePlayPaymentsModule_Companion_ProvidePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseFactory implements Factory<Runnable> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<CompositeDisposable> userSessionDisposableProvider;

  private GooglePlayPaymentsModule_Companion_ProvidePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseFactory(
      Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider,
      Provider<CompositeDisposable> userSessionDisposableProvider) {
    this.contextProvider = contextProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.userSessionDisposableProvider = userSessionDisposableProvider;
  }

  @Override
  public Runnable get() {
    // Providers are read in parameter order: context, then account entry, then the disposable.
    return providePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudRelease(contextProvider.get(), accountEntryProvider.get(), userSessionDisposableProvider.get());
  }

  public static GooglePlayPaymentsModule_Companion_ProvidePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider,
      Provider<CompositeDisposable> userSessionDisposableProvider) {
    return new GooglePlayPaymentsModule_Companion_ProvidePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseFactory(contextProvider, accountEntryProvider, userSessionDisposableProvider);
  }

  public static Runnable providePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudRelease(
      Context context, AccountEntry accountEntry, CompositeDisposable userSessionDisposable) {
    // The companion throws first if any argument is null. checkNotNullFromProvides then guards
    // against a null Runnable coming back.
    return Preconditions.checkNotNullFromProvides(GooglePlayPaymentsModule.Companion.providePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudRelease(context, accountEntry, userSessionDisposable));
  }
}
