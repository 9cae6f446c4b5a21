package com.jallevo.media.model;

import unnamed.DatabaseHelper;
import unnamed.Factory;
import unnamed.Provider;

public final class PhotoFileDataSetLoader_Factory implements Factory<PhotoFileDataSetLoader> {
  private final Provider<DatabaseHelper> helperProvider;

  public PhotoFileDataSetLoader_Factory(Provider<DatabaseHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  /**
   * Reads the provider on every call, so each call builds a new loader.
   */
  @Override
  public PhotoFileDataSetLoader get() {
    return newInstance(helperProvider.get());
  }

  public static PhotoFileDataSetLoader_Factory create(Provider<DatabaseHelper> helperProvider) {
    return new PhotoFileDataSetLoader_Factory(helperProvider);
  }

  /**
   * Uses the one-argument constructor; executors and the result limit are never passed here.
   */
  public static PhotoFileDataSetLoader newInstance(DatabaseHelper helper) {
    return new PhotoFileDataSetLoader(helper);
  }
}
