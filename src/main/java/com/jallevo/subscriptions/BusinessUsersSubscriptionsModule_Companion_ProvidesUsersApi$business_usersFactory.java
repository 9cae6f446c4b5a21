package com.jallevo.subscriptions;

import com.jallevo.networking.api.ApiComposer;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

public final class BusinessUsersSubscriptionsModule_Companion_ProvidesUsersApi$business_usersFactory implements pi5<BusinessUsersApi> {
  private final llc<ApiComposer> apiComposerProvider;

  @Override
  public BusinessUsersApi get() {
    // This factory caches nothing: each get() resolves the ApiComposer and composes a new
    // BusinessUsersApi.
    return providesUsersApi$business_users(apiComposerProvider.get());
  }

  private BusinessUsersSubscriptionsModule_Companion_ProvidesUsersApi$business_usersFactory(
      llc<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  public static BusinessUsersSubscriptionsModule_Companion_ProvidesUsersApi$business_usersFactory create(
      llc<ApiComposer> apiComposerProvider) {
    return new BusinessUsersSubscriptionsModule_Companion_ProvidesUsersApi$business_usersFactory(apiComposerProvider);
  }

  /**
   * The composed API passes through h9c.e before it is returned.
   */
  public static BusinessUsersApi providesUsersApi$business_users(ApiComposer apiComposer) {
    return h9c.e(BusinessUsersSubscriptionsModule.Companion.providesUsersApi$business_users(apiComposer));
  }
}
