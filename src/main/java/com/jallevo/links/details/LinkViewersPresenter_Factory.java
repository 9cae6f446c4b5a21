/*
 * Dagger-generated factory that creates a new LinkViewersPresenter on each get() with a
 * LinksManager from its provider; create and newInstance expose the same steps statically.
 */
package com.jallevo.links.details;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkViewersPresenter_Factory implements Factory<LinkViewersPresenter> {
  private final Provider<LinksManager> managerProvider;

  public LinkViewersPresenter_Factory(Provider<LinksManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public LinkViewersPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static LinkViewersPresenter_Factory create(Provider<LinksManager> managerProvider) {
    return new LinkViewersPresenter_Factory(managerProvider);
  }

  public static LinkViewersPresenter newInstance(LinksManager manager) {
    return new LinkViewersPresenter(manager);
  }
}
