/*
 * Supplies FilesMediaBrowserLoader instances to Dagger. On each get() it resolves a Context and a
 * SupportSQLiteOpenHelper from their providers and passes both to the loader's constructor.
 * create() wraps the providers, and newInstance() builds a loader from values that are already
 * resolved.
 */
package com.jallevo.media.browser;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FilesMediaBrowserLoader_Factory implements Factory<FilesMediaBrowserLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private FilesMediaBrowserLoader_Factory(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.contextProvider = contextProvider;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public FilesMediaBrowserLoader get() {
    // Both providers are resolved on every call, so each get() returns a separate loader.
    return newInstance(contextProvider.get(), openHelperProvider.get());
  }

  public static FilesMediaBrowserLoader_Factory create(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FilesMediaBrowserLoader_Factory(contextProvider, openHelperProvider);
  }

  public static FilesMediaBrowserLoader newInstance(Context context,
      SupportSQLiteOpenHelper openHelper) {
    return new FilesMediaBrowserLoader(context, openHelper);
  }
}
