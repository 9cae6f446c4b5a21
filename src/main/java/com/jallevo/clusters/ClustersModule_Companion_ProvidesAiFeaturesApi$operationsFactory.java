/*
 * Exposes the AiFeaturesApi provider on ClustersModule.Companion through the Factory interface.
 * The ApiComposer is held through a Provider and read again on each get, so every call composes
 * with whatever composer the provider returns then. The static method lets callers skip the
 * factory object and still applies the null check.
 */
package com.jallevo.clusters;

import com.jallevo.ai.api.AiFeaturesApi;
import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * This is a factory for calling {@link ClustersModule.Companion#providesAiFeaturesApi$operations(ApiComposer)}
 * method.
 *
 * @see ClustersModule.Companion#providesAiFeaturesApi$operations(ApiComposer)
 */
public final class ClustersModule_Companion_ProvidesAiFeaturesApi$operationsFactory implements Factory<AiFeaturesApi> {
  /**
   * Stored exactly as passed to create; it is not checked for null here.
   */
  private final Provider<ApiComposer> apiComposerProvider;

  private ClustersModule_Companion_ProvidesAiFeaturesApi$operationsFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public AiFeaturesApi get() {
    // Asks the provider again on every call and keeps no result between calls.
    return providesAiFeaturesApi$operations(apiComposerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the shared instance used by the dependency-free
   * type adapter factory.
   */
  public static ClustersModule_Companion_ProvidesAiFeaturesApi$operationsFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new ClustersModule_Companion_ProvidesAiFeaturesApi$operationsFactory(apiComposerProvider);
  }

  public static AiFeaturesApi providesAiFeaturesApi$operations(ApiComposer apiComposer) {
    // Throws through Preconditions when the Companion returns null, so a null API never reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(ClustersModule.Companion.providesAiFeaturesApi$operations(apiComposer));
  }
}
