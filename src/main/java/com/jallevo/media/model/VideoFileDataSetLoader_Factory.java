package com.jallevo.media.model;

import unnamed.DatabaseHelper;
import unnamed.Factory;
import unnamed.Provider;

public final class VideoFileDataSetLoader_Factory implements Factory<VideoFileDataSetLoader> {
  private final Provider<DatabaseHelper> helperProvider;

  public VideoFileDataSetLoader_Factory(Provider<DatabaseHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  /**
   * Reads the provider on every call, so each call builds a new loader.
   */
  @Override
  public VideoFileDataSetLoader get() {
    return newInstance(helperProvider.get());
  }

  public static VideoFileDataSetLoader_Factory create(Provider<DatabaseHelper> helperProvider) {
    return new VideoFileDataSetLoader_Factory(helperProvider);
  }

  /**
   * Uses the one-argument constructor; executors and the result limit are never passed here.
   */
  public static VideoFileDataSetLoader newInstance(DatabaseHelper helper) {
    return new VideoFileDataSetLoader(helper);
  }
}
