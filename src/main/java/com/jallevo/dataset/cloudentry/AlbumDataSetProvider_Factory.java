/*
 * Dagger factory for AlbumDataSetProvider. On every get it resolves the album database loader and
 * the function from album rule to flow from their providers, then hands both to newInstance, which
 * calls the constructor; create only stores the providers.
 */
package com.jallevo.dataset.cloudentry;

import dagger.internal.Factory;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import javax.inject.Provider;

public final class AlbumDataSetProvider_Factory implements Factory<AlbumDataSetProvider> {
  private final Provider<AlbumDatabaseDataSetLoader> dataSetLoaderProvider;

  /**
   * Function from an album rule to a flow, passed unchanged into the built provider; this factory
   * does not inspect it.
   */
  private final Provider<Function1<AlbumRule, Flow<Object>>> albumReloadTriggerProvider;

  private AlbumDataSetProvider_Factory(
      Provider<AlbumDatabaseDataSetLoader> dataSetLoaderProvider,
      Provider<Function1<AlbumRule, Flow<Object>>> albumReloadTriggerProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.albumReloadTriggerProvider = albumReloadTriggerProvider;
  }

  @Override
  public AlbumDataSetProvider get() {
    return newInstance(dataSetLoaderProvider.get(), albumReloadTriggerProvider.get());
  }

  public static AlbumDataSetProvider_Factory create(
      Provider<AlbumDatabaseDataSetLoader> dataSetLoaderProvider,
      Provider<Function1<AlbumRule, Flow<Object>>> albumReloadTriggerProvider) {
    return new AlbumDataSetProvider_Factory(dataSetLoaderProvider, albumReloadTriggerProvider);
  }

  public static AlbumDataSetProvider newInstance(AlbumDatabaseDataSetLoader dataSetLoader,
      Function1<AlbumRule, Flow<Object>> albumReloadTrigger) {
    return new AlbumDataSetProvider(dataSetLoader, albumReloadTrigger);
  }
}
