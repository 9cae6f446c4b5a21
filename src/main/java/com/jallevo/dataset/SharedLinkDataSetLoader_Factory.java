/*
 * Builds SharedLinkDataSetLoader instances. create wraps a LinksManager provider, and every get()
 * fetches a LinksManager from it and constructs a new loader through newInstance.
 */
package com.jallevo.dataset;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedLinkDataSetLoader_Factory implements Factory<SharedLinkDataSetLoader> {
  private final Provider<LinksManager> linksManagerProvider;

  private SharedLinkDataSetLoader_Factory(Provider<LinksManager> linksManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public SharedLinkDataSetLoader get() {
    // The provider is read on each call rather than once at creation.
    return newInstance(linksManagerProvider.get());
  }

  public static SharedLinkDataSetLoader_Factory create(Provider<LinksManager> linksManagerProvider) {
    return new SharedLinkDataSetLoader_Factory(linksManagerProvider);
  }

  public static SharedLinkDataSetLoader newInstance(LinksManager linksManager) {
    return new SharedLinkDataSetLoader(linksManager);
  }
}
