/*
 * Dagger factory for the home screen's deep link destination holder. get() resolves the account
 * state provider and hands it to the module's companion function through the static method below.
 */
package com.jallevo.graph.graph;

import com.jallevo.account.AccountStateProvider;
import com.jallevo.ui.home.DeepLinkDestinationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory of PCloudApplicationModule.Companion.provideHomeDeepLinkDestinationHolder: the holder
 * that HomeActivity injects. Each get() builds a new holder unless the binding's scope caches it.
 */
public final class PCloudApplicationModule_Companion_ProvideHomeDeepLinkDestinationHolderFactory implements Factory<DeepLinkDestinationHolder> {
  private final Provider<AccountStateProvider> accountStateProvider;

  public PCloudApplicationModule_Companion_ProvideHomeDeepLinkDestinationHolderFactory(
      Provider<AccountStateProvider> accountStateProvider) {
    this.accountStateProvider = accountStateProvider;
  }

  @Override
  public DeepLinkDestinationHolder get() {
    return provideHomeDeepLinkDestinationHolder(accountStateProvider.get());
  }

  /**
   * Does the same as the public constructor; neither resolves the provider until get() is called.
   */
  public static PCloudApplicationModule_Companion_ProvideHomeDeepLinkDestinationHolderFactory create(
      Provider<AccountStateProvider> accountStateProvider) {
    return new PCloudApplicationModule_Companion_ProvideHomeDeepLinkDestinationHolderFactory(accountStateProvider);
  }

  public static DeepLinkDestinationHolder provideHomeDeepLinkDestinationHolder(
      AccountStateProvider accountStateProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module function returns
    // null, so a null holder fails here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(PCloudApplicationModule.Companion.provideHomeDeepLinkDestinationHolder(accountStateProvider));
  }
}
