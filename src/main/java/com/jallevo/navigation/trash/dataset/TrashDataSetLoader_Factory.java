/*
 * Dagger factory that builds a TrashDataSetLoader and hands it the TrashApi provider itself rather
 * than a resolved TrashApi, so the loader decides when to fetch one.
 */
package com.jallevo.navigation.trash.dataset;

import com.jallevo.file.TrashApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrashDataSetLoader_Factory implements Factory<TrashDataSetLoader> {
  private final Provider<TrashApi> trashApiProvider;

  public TrashDataSetLoader_Factory(Provider<TrashApi> trashApiProvider) {
    this.trashApiProvider = trashApiProvider;
  }

  @Override
  public TrashDataSetLoader get() {
    // Every get() makes a new loader; no instance is cached here.
    return newInstance(trashApiProvider);
  }

  public static TrashDataSetLoader_Factory create(Provider<TrashApi> trashApiProvider) {
    return new TrashDataSetLoader_Factory(trashApiProvider);
  }

  public static TrashDataSetLoader newInstance(Provider<TrashApi> trashApiProvider) {
    return new TrashDataSetLoader(trashApiProvider);
  }
}
