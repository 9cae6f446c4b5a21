/*
 * Supplies TrashRowRenderer instances to the dependency graph. Each get() resolves the image
 * loader, database helper and context providers again and passes them to the constructor, so this
 * factory caches nothing. The create method only wraps providers without resolving them, and
 * newTrashRowRenderer builds an instance from values the caller already has.
 */
package com.jallevo.navigation.trash.adapter;

import android.content.Context;

import com.jallevo.database.DBHelper;
import com.jallevo.library.utils.imageloading.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrashRowRenderer_Factory implements Factory<TrashRowRenderer> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Context> contextProvider;

  public TrashRowRenderer_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Context> contextProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrashRowRenderer get() {
    return provideInstance(imageLoaderProvider, dbHelperProvider, contextProvider);
  }

  public static TrashRowRenderer provideInstance(Provider<ImageLoader> imageLoaderProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Context> contextProvider) {
    // Each call creates a new renderer; any scoping has to come from whoever holds this factory.
    return new TrashRowRenderer(imageLoaderProvider.get(), dbHelperProvider.get(), contextProvider.get());
  }

  public static TrashRowRenderer_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Context> contextProvider) {
    return new TrashRowRenderer_Factory(imageLoaderProvider, dbHelperProvider, contextProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all three dependencies.
   */
  public static TrashRowRenderer newTrashRowRenderer(ImageLoader imageLoader, DBHelper dbLoader,
      Context appContext) {
    return new TrashRowRenderer(imageLoader, dbLoader, appContext);
  }
}
