/*
 * Dagger factory producing OfflineFilesMediaBrowserLoader instances. create captures a context
 * provider and an SQLite open helper provider, and get reads both and passes them to newInstance.
 * newInstance can also be called directly with ready values, which skips the providers.
 */
package com.jallevo.media.browser;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfflineFilesMediaBrowserLoader_Factory implements Factory<OfflineFilesMediaBrowserLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private OfflineFilesMediaBrowserLoader_Factory(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.contextProvider = contextProvider;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public OfflineFilesMediaBrowserLoader get() {
    // Builds a new loader on every call; this factory caches nothing itself.
    return newInstance(contextProvider.get(), openHelperProvider.get());
  }

  public static OfflineFilesMediaBrowserLoader_Factory create(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new OfflineFilesMediaBrowserLoader_Factory(contextProvider, openHelperProvider);
  }

  public static OfflineFilesMediaBrowserLoader newInstance(Context context,
      SupportSQLiteOpenHelper openHelper) {
    return new OfflineFilesMediaBrowserLoader(context, openHelper);
  }
}
