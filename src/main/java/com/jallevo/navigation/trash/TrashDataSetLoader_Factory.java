package com.jallevo.navigation.trash;

import com.jallevo.file.TrashApi;

import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

/**
 * Factory for TrashDataSetLoader; every get builds a new loader.
 */
public final class TrashDataSetLoader_Factory implements pi5<TrashDataSetLoader> {
  private final llc<TrashApi> trashApiProvider;

  @Override
  public TrashDataSetLoader get() {
    // The provider itself is passed, unresolved, because newInstance takes a klc rather than a
    // TrashApi.
    return newInstance(trashApiProvider);
  }

  private TrashDataSetLoader_Factory(llc<TrashApi> trashApiProvider) {
    this.trashApiProvider = trashApiProvider;
  }

  public static TrashDataSetLoader_Factory create(llc<TrashApi> trashApiProvider) {
    return new TrashDataSetLoader_Factory(trashApiProvider);
  }

  public static TrashDataSetLoader newInstance(klc<TrashApi> trashApi) {
    return new TrashDataSetLoader(trashApi);
  }
}
