/*
 * Dagger factory for DefaultMediaDataSetLoader that uses its single-argument constructor, so the
 * default projection, converter, executors and page size apply; each get() builds a new loader
 * from whatever helper the provider returns.
 */
package com.jallevo.media.model;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultMediaDataSetLoader_Factory implements Factory<DefaultMediaDataSetLoader> {
  private final Provider<SupportSQLiteOpenHelper> helperProvider;

  private DefaultMediaDataSetLoader_Factory(Provider<SupportSQLiteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public DefaultMediaDataSetLoader get() {
    return newInstance(helperProvider.get());
  }

  public static DefaultMediaDataSetLoader_Factory create(
      Provider<SupportSQLiteOpenHelper> helperProvider) {
    return new DefaultMediaDataSetLoader_Factory(helperProvider);
  }

  public static DefaultMediaDataSetLoader newInstance(SupportSQLiteOpenHelper helper) {
    return new DefaultMediaDataSetLoader(helper);
  }
}
