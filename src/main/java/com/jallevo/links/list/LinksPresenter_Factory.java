/*
 * Creates LinksPresenter objects for injection. get fetches a LinksManager from the provider and
 * passes it to newInstance, which calls the constructor, so each get returns a new presenter.
 * create wraps a provider in a factory, and newInstance can also be called directly with a manager
 * in hand.
 */
package com.jallevo.links.list;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinksPresenter_Factory implements Factory<LinksPresenter> {
  private final Provider<LinksManager> linksManagerProvider;

  public LinksPresenter_Factory(Provider<LinksManager> linksManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public LinksPresenter get() {
    return newInstance(linksManagerProvider.get());
  }

  public static LinksPresenter_Factory create(Provider<LinksManager> linksManagerProvider) {
    return new LinksPresenter_Factory(linksManagerProvider);
  }

  public static LinksPresenter newInstance(LinksManager linksManager) {
    return new LinksPresenter(linksManager);
  }
}
