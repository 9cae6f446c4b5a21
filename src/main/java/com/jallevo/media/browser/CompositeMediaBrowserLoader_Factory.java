/*
 * Dagger factory that builds a CompositeMediaBrowserLoader from a set of loaders. get resolves the
 * set provider on every call and hands the set to newInstance, so each call yields a new
 * composite. create wraps the provider, and newInstance accepts a set that is already resolved.
 */
package com.jallevo.media.browser;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeMediaBrowserLoader_Factory implements Factory<CompositeMediaBrowserLoader> {
  private final Provider<Set<MediaBrowserLoader>> loadersProvider;

  private CompositeMediaBrowserLoader_Factory(
      Provider<Set<MediaBrowserLoader>> loadersProvider) {
    this.loadersProvider = loadersProvider;
  }

  @Override
  public CompositeMediaBrowserLoader get() {
    return newInstance(loadersProvider.get());
  }

  public static CompositeMediaBrowserLoader_Factory create(
      Provider<Set<MediaBrowserLoader>> loadersProvider) {
    return new CompositeMediaBrowserLoader_Factory(loadersProvider);
  }

  public static CompositeMediaBrowserLoader newInstance(Set<MediaBrowserLoader> loaders) {
    return new CompositeMediaBrowserLoader(loaders);
  }
}
