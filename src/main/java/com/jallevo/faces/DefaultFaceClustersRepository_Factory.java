/*
 * Builds DefaultFaceClustersRepository instances from two injected dependencies. create wraps a
 * provider for each dependency, and every get call asks both providers for a value and passes them
 * to the constructor. newInstance bypasses providers and constructs directly from values the
 * caller already holds.
 */
package com.jallevo.faces;

import com.jallevo.ai.AiFeaturesRepository;
import com.jallevo.faces.api.PhotosFaceClustersApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultFaceClustersRepository_Factory implements Factory<DefaultFaceClustersRepository> {
  private final Provider<PhotosFaceClustersApi> apiProvider;

  private final Provider<AiFeaturesRepository> aiFeaturesRepositoryProvider;

  private DefaultFaceClustersRepository_Factory(
      Provider<PhotosFaceClustersApi> apiProvider,
      Provider<AiFeaturesRepository> aiFeaturesRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.aiFeaturesRepositoryProvider = aiFeaturesRepositoryProvider;
  }

  @Override
  public DefaultFaceClustersRepository get() {
    // Both providers are queried on each call, so whether repositories share dependencies depends
    // on how those providers scope them.
    return new DefaultFaceClustersRepository(apiProvider.get(), aiFeaturesRepositoryProvider.get());
  }

  public static DefaultFaceClustersRepository_Factory create(
      Provider<PhotosFaceClustersApi> apiProvider,
      Provider<AiFeaturesRepository> aiFeaturesRepositoryProvider) {
    return new DefaultFaceClustersRepository_Factory(apiProvider, aiFeaturesRepositoryProvider);
  }

  public static DefaultFaceClustersRepository newInstance(PhotosFaceClustersApi api,
      AiFeaturesRepository aiFeaturesRepository) {
    return new DefaultFaceClustersRepository(api, aiFeaturesRepository);
  }
}
