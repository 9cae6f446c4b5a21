/*
 * Builds teams stream adapters for the injector. create() wraps the API provider once, and get()
 * delegates to newInstance().
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new adapter around the unresolved API provider.
 */
public final class TeamsEventStreamAdapter_Factory implements Factory<TeamsEventStreamAdapter> {
  private final Provider<BusinessUsersApi> apiProvider;

  private TeamsEventStreamAdapter_Factory(Provider<BusinessUsersApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TeamsEventStreamAdapter get() {
    return newInstance(apiProvider);
  }

  public static TeamsEventStreamAdapter_Factory create(Provider<BusinessUsersApi> apiProvider) {
    return new TeamsEventStreamAdapter_Factory(apiProvider);
  }

  /**
   * Static entry point for building an adapter without a factory instance.
   */
  public static TeamsEventStreamAdapter newInstance(Provider<BusinessUsersApi> apiProvider) {
    return new TeamsEventStreamAdapter(apiProvider);
  }
}
