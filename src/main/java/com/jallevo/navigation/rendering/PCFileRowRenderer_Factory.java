package com.jallevo.navigation.rendering;

import android.content.Context;

import com.jallevo.database.DBHelper;
import com.jallevo.library.utils.imageloading.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a PCFileRowRenderer from three providers. Each get() resolves every
 * provider once and constructs a new renderer. create wraps the providers in a factory,
 * provideInstance builds from providers, and newPCFileRowRenderer builds from values the caller
 * already holds.
 */
public final class PCFileRowRenderer_Factory implements Factory<PCFileRowRenderer> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Context> contextProvider;

  public PCFileRowRenderer_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<Context> contextProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PCFileRowRenderer get() {
    return provideInstance(imageLoaderProvider, dbHelperProvider, contextProvider);
  }

  public static PCFileRowRenderer provideInstance(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<Context> contextProvider) {
    // Providers are resolved in the constructor's argument order: image loader, database helper,
    // then context.
    return new PCFileRowRenderer(
        imageLoaderProvider.get(), dbHelperProvider.get(), contextProvider.get());
  }

  public static PCFileRowRenderer_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<Context> contextProvider) {
    return new PCFileRowRenderer_Factory(
        imageLoaderProvider, dbHelperProvider, contextProvider);
  }

  /**
   * Bypasses the providers, so nothing is resolved here; the caller supplies ready dependencies.
   */
  public static PCFileRowRenderer newPCFileRowRenderer(
      ImageLoader imageLoader, DBHelper dbHelper, Context context) {
    return new PCFileRowRenderer(imageLoader, dbHelper, context);
  }
}
