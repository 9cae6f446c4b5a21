/*
 * Dagger factory that creates a FileCollectionsMediaBrowserLoader from a Context and a
 * SupportSQLiteOpenHelper. get resolves both providers, context first, on every call and passes
 * them to newInstance, producing a new loader each time. create wraps the two providers, and
 * newInstance can be called with values that are already resolved.
 */
package com.jallevo.media.browser;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileCollectionsMediaBrowserLoader_Factory implements Factory<FileCollectionsMediaBrowserLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private FileCollectionsMediaBrowserLoader_Factory(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.contextProvider = contextProvider;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public FileCollectionsMediaBrowserLoader get() {
    // Nothing is cached, so every call opens no shared state of its own and returns a separate
    // loader.
    return newInstance(contextProvider.get(), openHelperProvider.get());
  }

  public static FileCollectionsMediaBrowserLoader_Factory create(
      Provider<Context> contextProvider, Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FileCollectionsMediaBrowserLoader_Factory(contextProvider, openHelperProvider);
  }

  public static FileCollectionsMediaBrowserLoader newInstance(Context context,
      SupportSQLiteOpenHelper openHelper) {
    return new FileCollectionsMediaBrowserLoader(context, openHelper);
  }
}
