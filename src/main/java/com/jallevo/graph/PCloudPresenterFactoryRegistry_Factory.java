/*
 * Dagger factory that builds a PCloudPresenterFactoryRegistry from a map keyed by presenter class,
 * where each entry is a provider for that presenter. get() reads the map from its provider on
 * every call and constructs a new registry, so nothing is cached here.
 */
package com.jallevo.graph;

import java.util.Map;

import dagger.internal.Factory;

import com.elsalix.mvp.Presenter;
import javax.inject.Provider;

public final class PCloudPresenterFactoryRegistry_Factory implements Factory<PCloudPresenterFactoryRegistry> {
  private final Provider<Map<Class<? extends Presenter<?>>, Provider<Presenter<?>>>> providersMapProvider;

  private PCloudPresenterFactoryRegistry_Factory(
      Provider<Map<Class<? extends Presenter<?>>, Provider<Presenter<?>>>> providersMapProvider) {
    this.providersMapProvider = providersMapProvider;
  }

  @Override
  public PCloudPresenterFactoryRegistry get() {
    return newInstance(providersMapProvider.get());
  }

  public static PCloudPresenterFactoryRegistry_Factory create(
      Provider<Map<Class<? extends Presenter<?>>, Provider<Presenter<?>>>> providersMapProvider) {
    return new PCloudPresenterFactoryRegistry_Factory(providersMapProvider);
  }

  /**
   * Static entry point for building the registry directly from an already assembled map.
   */
  public static PCloudPresenterFactoryRegistry newInstance(
      Map<Class<? extends Presenter<?>>, Provider<Presenter<?>>> providersMap) {
    return new PCloudPresenterFactoryRegistry(providersMap);
  }
}
