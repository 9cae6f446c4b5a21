/*
 * Dagger factory for MediaItemDataSetLoader. create stores providers for the context and the open
 * helper, and get pulls one value from each and forwards them to newInstance, which runs the
 * loader's constructor.
 */
package com.jallevo.media.browser;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaItemDataSetLoader_Factory implements Factory<MediaItemDataSetLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private MediaItemDataSetLoader_Factory(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.contextProvider = contextProvider;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public MediaItemDataSetLoader get() {
    // Each call builds a new loader, and with it a new entity converter, so loaders produced here
    // share no converter state.
    return newInstance(contextProvider.get(), openHelperProvider.get());
  }

  public static MediaItemDataSetLoader_Factory create(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new MediaItemDataSetLoader_Factory(contextProvider, openHelperProvider);
  }

  public static MediaItemDataSetLoader newInstance(Context context, SupportSQLiteOpenHelper openHelper) {
    return new MediaItemDataSetLoader(context, openHelper);
  }
}
