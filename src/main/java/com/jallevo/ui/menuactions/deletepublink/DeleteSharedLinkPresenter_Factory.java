/*
 * Dagger factory for DeleteSharedLinkPresenter. It holds only a LinksManager provider. Every get()
 * fetches a manager and builds a new presenter through newInstance, and create wraps a provider
 * because the constructor is private.
 */
package com.jallevo.ui.menuactions.deletepublink;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteSharedLinkPresenter_Factory
    implements Factory<DeleteSharedLinkPresenter> {
  private final Provider<LinksManager> managerProvider;

  private DeleteSharedLinkPresenter_Factory(Provider<LinksManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DeleteSharedLinkPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static DeleteSharedLinkPresenter_Factory create(Provider<LinksManager> managerProvider) {
    return new DeleteSharedLinkPresenter_Factory(managerProvider);
  }

  public static DeleteSharedLinkPresenter newInstance(LinksManager manager) {
    return new DeleteSharedLinkPresenter(manager);
  }
}
