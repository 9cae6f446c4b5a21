/*
 * Produces the BusinessUsersApi by fetching an ApiComposer from its provider and handing it to the
 * module companion, which composes the BusinessUsersApi interface. Each get() asks the provider
 * again and composes again, so any sharing of the result depends on the scope around this factory.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class BusinessUsersSubscriptionsModule_Companion_ProvidesUsersApi$business_usersFactory implements Factory<BusinessUsersApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  @Override
  public BusinessUsersApi get() {
    return providesUsersApi$business_users(apiComposerProvider.get());
  }

  private BusinessUsersSubscriptionsModule_Companion_ProvidesUsersApi$business_usersFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  public static BusinessUsersSubscriptionsModule_Companion_ProvidesUsersApi$business_usersFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    // Unlike the response-class factories, create() makes a new factory on each call, because each
    // factory holds the provider it was given.
    return new BusinessUsersSubscriptionsModule_Companion_ProvidesUsersApi$business_usersFactory(apiComposerProvider);
  }

  /**
   * The composed API passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BusinessUsersApi providesUsersApi$business_users(ApiComposer apiComposer) {
    return Preconditions.checkNotNullFromProvides(BusinessUsersSubscriptionsModule.Companion.providesUsersApi$business_users(apiComposer));
  }
}
