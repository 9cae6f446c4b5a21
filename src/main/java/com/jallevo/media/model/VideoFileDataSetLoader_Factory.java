/*
 * Creates VideoFileDataSetLoader instances for dependency injection. On every call, get pulls a
 * SupportSQLiteOpenHelper from the provider and builds a new loader through newInstance. Callers
 * that already hold a helper can also use newInstance directly, without any provider.
 */
package com.jallevo.media.model;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoFileDataSetLoader_Factory implements Factory<VideoFileDataSetLoader> {
  private final Provider<SupportSQLiteOpenHelper> helperProvider;

  public VideoFileDataSetLoader_Factory(Provider<SupportSQLiteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public VideoFileDataSetLoader get() {
    return newInstance(helperProvider.get());
  }

  public static VideoFileDataSetLoader_Factory create(Provider<SupportSQLiteOpenHelper> helperProvider) {
    return new VideoFileDataSetLoader_Factory(helperProvider);
  }

  public static VideoFileDataSetLoader newInstance(SupportSQLiteOpenHelper helper) {
    return new VideoFileDataSetLoader(helper);
  }
}
