/*
 * Builds LinkDeletePresenter instances. Each get call resolves a LinksManager from the stored
 * provider and passes it to the constructor, returning a new presenter each time. newInstance
 * builds one from a manager that already exists.
 */
package com.jallevo.links.actions;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkDeletePresenter_Factory implements Factory<LinkDeletePresenter> {
  private final Provider<LinksManager> managerProvider;

  public LinkDeletePresenter_Factory(Provider<LinksManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public LinkDeletePresenter get() {
    return newInstance(managerProvider.get());
  }

  public static LinkDeletePresenter_Factory create(Provider<LinksManager> managerProvider) {
    return new LinkDeletePresenter_Factory(managerProvider);
  }

  public static LinkDeletePresenter newInstance(LinksManager manager) {
    return new LinkDeletePresenter(manager);
  }
}
