/*
 * Dagger factory for DefaultAiFeaturesRepository. create() wraps an AiFeaturesApi provider, and
 * each get() asks that provider for an api and builds a new repository around it through
 * newInstance, which can also be called with an api directly.
 */
package com.jallevo.ai;

import com.jallevo.ai.api.AiFeaturesApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultAiFeaturesRepository_Factory implements Factory<DefaultAiFeaturesRepository> {
  private final Provider<AiFeaturesApi> apiProvider;

  private DefaultAiFeaturesRepository_Factory(Provider<AiFeaturesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DefaultAiFeaturesRepository get() {
    return newInstance(apiProvider.get());
  }

  public static DefaultAiFeaturesRepository_Factory create(Provider<AiFeaturesApi> apiProvider) {
    return new DefaultAiFeaturesRepository_Factory(apiProvider);
  }

  public static DefaultAiFeaturesRepository newInstance(AiFeaturesApi api) {
    return new DefaultAiFeaturesRepository(api);
  }
}
