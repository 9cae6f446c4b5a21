/*
 * Dagger factory that builds a BusinessUsersApi from an ApiComposer through the companion of
 * BusinessUsersSubscriptionsModule. Only the Provider is stored, and get() asks it for a fresh
 * composer each time, so every call runs the module method again.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BusinessUsersSubscriptionsModule_ProvidesUsersApiFactory implements Factory<BusinessUsersApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  public BusinessUsersSubscriptionsModule_ProvidesUsersApiFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public BusinessUsersApi get() {
    // Nothing is cached here, so any scoping has to come from the Provider or from the component.
    return providesUsersApi(apiComposerProvider.get());
  }

  public static BusinessUsersSubscriptionsModule_ProvidesUsersApiFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new BusinessUsersSubscriptionsModule_ProvidesUsersApiFactory(apiComposerProvider);
  }

  public static BusinessUsersApi providesUsersApi(ApiComposer apiComposer) {
    // If the module returns null, this throws instead of handing out a missing API.
    return Preconditions.checkNotNullFromProvides(BusinessUsersSubscriptionsModule.Companion.providesUsersApi$business_users(apiComposer));
  }
}
