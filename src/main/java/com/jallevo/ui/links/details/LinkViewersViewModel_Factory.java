/*
 * Dagger factory that builds a new LinkViewersViewModel on each get, using the LinksManager the
 * provider gives at that moment. newInstance builds one directly from a given manager.
 */
package com.jallevo.ui.links.details;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkViewersViewModel_Factory implements Factory<LinkViewersViewModel> {
  private final Provider<LinksManager> linksManagerProvider;

  private LinkViewersViewModel_Factory(Provider<LinksManager> linksManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public LinkViewersViewModel get() {
    // The provider is asked on every call, so the manager's binding decides whether several view
    // models share one LinksManager.
    return newInstance(linksManagerProvider.get());
  }

  public static LinkViewersViewModel_Factory create(Provider<LinksManager> linksManagerProvider) {
    return new LinkViewersViewModel_Factory(linksManagerProvider);
  }

  public static LinkViewersViewModel newInstance(LinksManager linksManager) {
    return new LinkViewersViewModel(linksManager);
  }
}
