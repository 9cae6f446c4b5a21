/*
 * Dagger factory for TrashDataSetLoader. create stores the TrashApi Provider, and every get builds
 * a new loader around that same Provider, so the factory itself never resolves a TrashApi.
 */
package com.jallevo.navigation.trash;

import com.jallevo.file.TrashApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrashDataSetLoader_Factory implements Factory<TrashDataSetLoader> {
  private final Provider<TrashApi> trashApiProvider;

  @Override
  public TrashDataSetLoader get() {
    // The provider itself is passed, unresolved, because newInstance takes a Provider rather than a
    // TrashApi.
    return newInstance(trashApiProvider);
  }

  private TrashDataSetLoader_Factory(Provider<TrashApi> trashApiProvider) {
    this.trashApiProvider = trashApiProvider;
  }

  /**
   * The constructor is private, so create is the only way to obtain a factory.
   */
  public static TrashDataSetLoader_Factory create(Provider<TrashApi> trashApiProvider) {
    return new TrashDataSetLoader_Factory(trashApiProvider);
  }

  public static TrashDataSetLoader newInstance(Provider<TrashApi> trashApi) {
    return new TrashDataSetLoader(trashApi);
  }
}
