package com.jallevo.media.browser;

import android.content.Context;

import unnamed.DatabaseOpenHelper;
import unnamed.Factory;
import unnamed.Provider;

/**
 * Builds a new MediaItemDataSetListLoader on every get(). It holds providers rather than
 * instances, so the context and open helper are looked up again for each call.
 */
public final class MediaItemDataSetListLoader_Factory implements Factory<MediaItemDataSetListLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseOpenHelper> openHelperProvider;

  private MediaItemDataSetListLoader_Factory(Provider<Context> contextProvider,
      Provider<DatabaseOpenHelper> openHelperProvider) {
    this.contextProvider = contextProvider;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public MediaItemDataSetListLoader get() {
    return newInstance(contextProvider.get(), openHelperProvider.get());
  }

  public static MediaItemDataSetListLoader_Factory create(Provider<Context> contextProvider,
      Provider<DatabaseOpenHelper> openHelperProvider) {
    return new MediaItemDataSetListLoader_Factory(contextProvider, openHelperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the loader without going through
   * providers.
   */
  public static MediaItemDataSetListLoader newInstance(Context context,
      DatabaseOpenHelper openHelper) {
    return new MediaItemDataSetListLoader(context, openHelper);
  }
}
