/*
 * A Dagger Factory that builds the products manager from three injected providers: context, API
 * composer and account entry. get() reads each provider on every call and hands the values to the
 * static method. That method calls PaymentsModelModule.Companion and rejects a null manager. The
 * factory keeps no manager of its own.
 */
package com.jallevo.payments.model;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.payments.GooglePlayProductsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for providing instances of type {@link GooglePlayProductsManager}.
 */
public final class PaymentsModelModule_Companion_ProvideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseFactory implements Factory<GooglePlayProductsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiComposer> composerProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private PaymentsModelModule_Companion_ProvideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseFactory(
      Provider<Context> contextProvider, Provider<ApiComposer> composerProvider,
      Provider<AccountEntry> accountEntryProvider) {
    this.contextProvider = contextProvider;
    this.composerProvider = composerProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  /**
   * Providers are read in a fixed order: context, then composer, then account entry. That is also
   * the order of the companion method's parameters.
   */
  @Override
  public GooglePlayProductsManager get() {
    // No instance is kept, so any reuse of one manager per user has to happen in the component
    // that owns this factory.
    return provideGooglePlayProductsManager$pcloud_googleplay_pCloudRelease(contextProvider.get(), composerProvider.get(), accountEntryProvider.get());
  }

  /**
   * Unlike the stateless factories, this creates a new object on each call, because every instance
   * captures its own three providers.
   */
  public static PaymentsModelModule_Companion_ProvideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<Context> contextProvider, Provider<ApiComposer> composerProvider,
      Provider<AccountEntry> accountEntryProvider) {
    return new PaymentsModelModule_Companion_ProvideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseFactory(contextProvider, composerProvider, accountEntryProvider);
  }

  public static GooglePlayProductsManager provideGooglePlayProductsManager$pcloud_googleplay_pCloudRelease(
      Context context, ApiComposer composer, AccountEntry accountEntry) {
    // checkNotNullFromProvides throws if the companion returns null. A missing manager therefore
    // fails at injection time instead of later, at its first use.
    return Preconditions.checkNotNullFromProvides(PaymentsModelModule.Companion.provideGooglePlayProductsManager$pcloud_googleplay_pCloudRelease(context, composer, accountEntry));
  }
}
