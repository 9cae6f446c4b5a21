/*
 * Dagger factory for FavouriteTaskFactory that keeps one provider per constructor argument and
 * builds a new instance on each get(). The database and event driver are fetched right away. The
 * content loader provider is wrapped in DoubleCheck.lazy, so it is fetched only when first needed
 * and then reused by that instance.
 */
package com.jallevo.abstraction.networking.tasks;

import com.jallevo.clients.EventDriver;
import com.jallevo.content.ContentLoader;
import com.jallevo.database.PCDatabase;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteTaskFactory_Factory implements Factory<FavouriteTaskFactory> {
  private final Provider<PCDatabase> databaseProvider;

  private final Provider<ContentLoader> contentLoaderLazyProvider;

  private final Provider<EventDriver> eventDriverProvider;

  public FavouriteTaskFactory_Factory(
      Provider<PCDatabase> databaseProvider,
      Provider<ContentLoader> contentLoaderLazyProvider,
      Provider<EventDriver> eventDriverProvider) {
    this.databaseProvider = databaseProvider;
    this.contentLoaderLazyProvider = contentLoaderLazyProvider;
    this.eventDriverProvider = eventDriverProvider;
  }

  @Override
  public FavouriteTaskFactory get() {
    // Each call wraps the provider in a new lazy, so separate instances do not share a cached
    // loader.
    return new FavouriteTaskFactory(
        databaseProvider.get(), DoubleCheck.lazy(contentLoaderLazyProvider), eventDriverProvider.get());
  }

  /**
   * Static entry point that takes the three providers in constructor order.
   */
  public static FavouriteTaskFactory_Factory create(
      Provider<PCDatabase> databaseProvider,
      Provider<ContentLoader> contentLoaderLazyProvider,
      Provider<EventDriver> eventDriverProvider) {
    return new FavouriteTaskFactory_Factory(
        databaseProvider, contentLoaderLazyProvider, eventDriverProvider);
  }
}
