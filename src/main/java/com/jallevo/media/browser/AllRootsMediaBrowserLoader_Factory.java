/*
 * Dagger factory that creates an AllRootsMediaBrowserLoader from a Context. get resolves the
 * context provider and builds a fresh loader each time. newInstance takes a context that is
 * already resolved.
 */
package com.jallevo.media.browser;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AllRootsMediaBrowserLoader_Factory implements Factory<AllRootsMediaBrowserLoader> {
  private final Provider<Context> contextProvider;

  private AllRootsMediaBrowserLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AllRootsMediaBrowserLoader get() {
    // Nothing is cached here, so two get calls yield two separate loaders.
    return newInstance(contextProvider.get());
  }

  public static AllRootsMediaBrowserLoader_Factory create(Provider<Context> contextProvider) {
    return new AllRootsMediaBrowserLoader_Factory(contextProvider);
  }

  public static AllRootsMediaBrowserLoader newInstance(Context context) {
    return new AllRootsMediaBrowserLoader(context);
  }
}
