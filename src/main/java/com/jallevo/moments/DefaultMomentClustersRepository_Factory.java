/*
 * Dagger factory for DefaultMomentClustersRepository, holding providers for its API client and AI
 * features repository. get resolves both providers on each call and passes them to newInstance in
 * constructor order.
 */
package com.jallevo.moments;

import com.jallevo.ai.AiFeaturesRepository;
import com.jallevo.moments.api.MomentClustersApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultMomentClustersRepository_Factory implements Factory<DefaultMomentClustersRepository> {
  private final Provider<MomentClustersApi> apiProvider;

  private final Provider<AiFeaturesRepository> aiFeaturesRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private DefaultMomentClustersRepository_Factory(Provider<MomentClustersApi> apiProvider,
      Provider<AiFeaturesRepository> aiFeaturesRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.aiFeaturesRepositoryProvider = aiFeaturesRepositoryProvider;
  }

  @Override
  public DefaultMomentClustersRepository get() {
    // The api provider is resolved before the AI features provider; newInstance takes them
    // positionally, so this order must match the constructor's.
    return newInstance(apiProvider.get(), aiFeaturesRepositoryProvider.get());
  }

  public static DefaultMomentClustersRepository_Factory create(
      Provider<MomentClustersApi> apiProvider,
      Provider<AiFeaturesRepository> aiFeaturesRepositoryProvider) {
    return new DefaultMomentClustersRepository_Factory(apiProvider, aiFeaturesRepositoryProvider);
  }

  public static DefaultMomentClustersRepository newInstance(MomentClustersApi api,
      AiFeaturesRepository aiFeaturesRepository) {
    return new DefaultMomentClustersRepository(api, aiFeaturesRepository);
  }
}
