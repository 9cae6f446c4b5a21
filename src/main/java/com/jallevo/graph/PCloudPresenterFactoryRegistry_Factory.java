package com.jallevo.graph;

import java.util.Map;

import unnamed.Factory;

import unnamed.PresenterBinding;
import unnamed.klc;
import unnamed.llc;

/**
 * Builds a new registry on each get() from a map of presenter providers keyed by binding class.
 */
public final class PCloudPresenterFactoryRegistry_Factory implements Factory<PCloudPresenterFactoryRegistry> {
  private final llc<Map<Class<? extends PresenterBinding<?>>, klc<PresenterBinding<?>>>> providersMapProvider;

  private PCloudPresenterFactoryRegistry_Factory(
      llc<Map<Class<? extends PresenterBinding<?>>, klc<PresenterBinding<?>>>> providersMapProvider) {
    this.providersMapProvider = providersMapProvider;
  }

  @Override
  public PCloudPresenterFactoryRegistry get() {
    // The map is fetched from its provider at each call; scoping, if any, is applied outside this
    // factory.
    return newInstance(providersMapProvider.get());
  }

  public static PCloudPresenterFactoryRegistry_Factory create(
      llc<Map<Class<? extends PresenterBinding<?>>, klc<PresenterBinding<?>>>> providersMapProvider) {
    return new PCloudPresenterFactoryRegistry_Factory(providersMapProvider);
  }

  /**
   * Lets callers that already hold the map create the registry directly.
   */
  public static PCloudPresenterFactoryRegistry newInstance(
      Map<Class<? extends PresenterBinding<?>>, klc<PresenterBinding<?>>> providersMap) {
    return new PCloudPresenterFactoryRegistry(providersMap);
  }
}
