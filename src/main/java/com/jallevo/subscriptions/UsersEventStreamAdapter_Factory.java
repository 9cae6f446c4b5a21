/*
 * Produces users stream adapters for injection. create() captures the API provider, and each get()
 * goes through newInstance().
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new adapter around the unresolved API provider.
 */
public final class UsersEventStreamAdapter_Factory implements Factory<UsersEventStreamAdapter> {
  private final Provider<BusinessUsersApi> apiProvider;

  private UsersEventStreamAdapter_Factory(Provider<BusinessUsersApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UsersEventStreamAdapter get() {
    return newInstance(apiProvider);
  }

  public static UsersEventStreamAdapter_Factory create(Provider<BusinessUsersApi> apiProvider) {
    return new UsersEventStreamAdapter_Factory(apiProvider);
  }

  /**
   * Lets callers construct the adapter directly, without holding a factory.
   */
  public static UsersEventStreamAdapter newInstance(Provider<BusinessUsersApi> apiProvider) {
    return new UsersEventStreamAdapter(apiProvider);
  }
}
