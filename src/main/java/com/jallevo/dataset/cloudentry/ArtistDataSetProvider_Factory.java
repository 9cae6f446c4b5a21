/*
 * Dagger factory for ArtistDataSetProvider. On every get it resolves the artist database loader
 * and the function from artist rule to flow from their providers, then hands both to newInstance,
 * which calls the constructor; create only stores the providers.
 */
package com.jallevo.dataset.cloudentry;

import dagger.internal.Factory;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import javax.inject.Provider;

public final class ArtistDataSetProvider_Factory implements Factory<ArtistDataSetProvider> {
  private final Provider<ArtistDatabaseDataSetLoader> dataSetLoaderProvider;

  /**
   * Function from an artist rule to a flow, passed unchanged into the built provider; this factory
   * does not inspect it.
   */
  private final Provider<Function1<ArtistRule, Flow<Object>>> artistReloadTriggerProvider;

  private ArtistDataSetProvider_Factory(
      Provider<ArtistDatabaseDataSetLoader> dataSetLoaderProvider,
      Provider<Function1<ArtistRule, Flow<Object>>> artistReloadTriggerProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.artistReloadTriggerProvider = artistReloadTriggerProvider;
  }

  @Override
  public ArtistDataSetProvider get() {
    return newInstance(dataSetLoaderProvider.get(), artistReloadTriggerProvider.get());
  }

  public static ArtistDataSetProvider_Factory create(
      Provider<ArtistDatabaseDataSetLoader> dataSetLoaderProvider,
      Provider<Function1<ArtistRule, Flow<Object>>> artistReloadTriggerProvider) {
    return new ArtistDataSetProvider_Factory(dataSetLoaderProvider, artistReloadTriggerProvider);
  }

  public static ArtistDataSetProvider newInstance(ArtistDatabaseDataSetLoader dataSetLoader,
      Function1<ArtistRule, Flow<Object>> artistReloadTrigger) {
    return new ArtistDataSetProvider(dataSetLoader, artistReloadTrigger);
  }
}
