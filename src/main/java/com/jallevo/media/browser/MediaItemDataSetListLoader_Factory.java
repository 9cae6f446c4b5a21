/*
 * Dagger factory that builds a MediaItemDataSetListLoader from a context provider and an SQLite
 * open helper provider. create wraps the two providers, and each get call reads both providers and
 * passes the values to newInstance, which calls the constructor directly.
 */
package com.jallevo.media.browser;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaItemDataSetListLoader_Factory implements Factory<MediaItemDataSetListLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private MediaItemDataSetListLoader_Factory(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.contextProvider = contextProvider;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public MediaItemDataSetListLoader get() {
    // Both providers are read on every call, so whether the context and helper are shared between
    // loaders depends on the providers supplied to create.
    return newInstance(contextProvider.get(), openHelperProvider.get());
  }

  public static MediaItemDataSetListLoader_Factory create(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new MediaItemDataSetListLoader_Factory(contextProvider, openHelperProvider);
  }

  public static MediaItemDataSetListLoader newInstance(Context context,
      SupportSQLiteOpenHelper openHelper) {
    return new MediaItemDataSetListLoader(context, openHelper);
  }
}
