/*
 * Dependency-injection factory that builds an ExoplayerMediaItemDataSetListLoader from a context
 * provider and a SQLite open helper provider. get asks both providers on each call and passes
 * their values to newInstance, so each call constructs a new loader. create and newInstance let
 * callers make the factory, or the loader itself, without going through get.
 */
package com.jallevo.media;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ExoplayerMediaItemDataSetListLoader_Factory implements Factory<ExoplayerMediaItemDataSetListLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  public ExoplayerMediaItemDataSetListLoader_Factory(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.contextProvider = contextProvider;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public ExoplayerMediaItemDataSetListLoader get() {
    // Provider values go in constructor order: the context first, then the open helper.
    return newInstance(contextProvider.get(), openHelperProvider.get());
  }

  public static ExoplayerMediaItemDataSetListLoader_Factory create(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new ExoplayerMediaItemDataSetListLoader_Factory(contextProvider, openHelperProvider);
  }

  public static ExoplayerMediaItemDataSetListLoader newInstance(Context context,
      SupportSQLiteOpenHelper openHelper) {
    return new ExoplayerMediaItemDataSetListLoader(context, openHelper);
  }
}
