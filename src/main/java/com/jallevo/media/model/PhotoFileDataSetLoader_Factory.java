/*
 * Creates PhotoFileDataSetLoader instances for dependency injection. On every call, get pulls a
 * SupportSQLiteOpenHelper from the provider and builds a new loader through newInstance. Callers
 * that already hold a helper can also use newInstance directly, without any provider.
 */
package com.jallevo.media.model;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoFileDataSetLoader_Factory implements Factory<PhotoFileDataSetLoader> {
  private final Provider<SupportSQLiteOpenHelper> helperProvider;

  public PhotoFileDataSetLoader_Factory(Provider<SupportSQLiteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public PhotoFileDataSetLoader get() {
    return newInstance(helperProvider.get());
  }

  public static PhotoFileDataSetLoader_Factory create(Provider<SupportSQLiteOpenHelper> helperProvider) {
    return new PhotoFileDataSetLoader_Factory(helperProvider);
  }

  public static PhotoFileDataSetLoader newInstance(SupportSQLiteOpenHelper helper) {
    return new PhotoFileDataSetLoader(helper);
  }
}
