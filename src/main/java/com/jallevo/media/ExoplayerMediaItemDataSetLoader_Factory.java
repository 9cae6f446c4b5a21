/*
 * Dependency-injection factory that builds an ExoplayerMediaItemDataSetLoader from a context
 * provider and a SQLite open helper provider. get reads both providers on every call and passes
 * them to newInstance, so each call yields a new loader. The static create and newInstance let
 * callers build the factory, or the loader itself, directly.
 */
package com.jallevo.media;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ExoplayerMediaItemDataSetLoader_Factory implements Factory<ExoplayerMediaItemDataSetLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  public ExoplayerMediaItemDataSetLoader_Factory(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.contextProvider = contextProvider;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public ExoplayerMediaItemDataSetLoader get() {
    // The values are taken in constructor order: the context first, the open helper second.
    return newInstance(contextProvider.get(), openHelperProvider.get());
  }

  public static ExoplayerMediaItemDataSetLoader_Factory create(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new ExoplayerMediaItemDataSetLoader_Factory(contextProvider, openHelperProvider);
  }

  public static ExoplayerMediaItemDataSetLoader newInstance(Context context, SupportSQLiteOpenHelper openHelper) {
    return new ExoplayerMediaItemDataSetLoader(context, openHelper);
  }
}
