/*
 * Dagger Factory for the deeplinks DeepLinkDestinationHolder. It resolves AccountStateProvider
 * through its provider and passes it to the module's Companion. Nothing is cached here, so every
 * get() builds a new holder with its own account-state subscription.
 */
package com.jallevo.graph.graph;

import com.jallevo.account.AccountStateProvider;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudApplicationModule_Companion_ProvideDeepLinkDestinationHolderFactory implements Factory<DeepLinkDestinationHolder> {
  private final Provider<AccountStateProvider> accountStateProvider;

  public PCloudApplicationModule_Companion_ProvideDeepLinkDestinationHolderFactory(
      Provider<AccountStateProvider> accountStateProvider) {
    this.accountStateProvider = accountStateProvider;
  }

  @Override
  public DeepLinkDestinationHolder get() {
    return provideDeepLinkDestinationHolder(accountStateProvider.get());
  }

  public static PCloudApplicationModule_Companion_ProvideDeepLinkDestinationHolderFactory create(
      Provider<AccountStateProvider> accountStateProvider) {
    return new PCloudApplicationModule_Companion_ProvideDeepLinkDestinationHolderFactory(accountStateProvider);
  }

  public static DeepLinkDestinationHolder provideDeepLinkDestinationHolder(
      AccountStateProvider accountStateProvider) {
    // checkNotNullFromProvides throws if the Companion returns null. The holder it returns is
    // already subscribed to account changes.
    return Preconditions.checkNotNullFromProvides(PCloudApplicationModule.Companion.provideDeepLinkDestinationHolder(accountStateProvider));
  }
}
