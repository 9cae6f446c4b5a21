/*
 * Dagger factory that builds DeleteFileRequestPresenter from a LinksManager provider. Each get()
 * call asks the provider for a manager and passes it to newInstance, so every call returns a new
 * presenter. create is the only way to get a factory.
 */
package com.jallevo.ui.menuactions.deletefilerequest;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteFileRequestPresenter_Factory
    implements Factory<DeleteFileRequestPresenter> {
  private final Provider<LinksManager> managerProvider;

  private DeleteFileRequestPresenter_Factory(Provider<LinksManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DeleteFileRequestPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static DeleteFileRequestPresenter_Factory create(Provider<LinksManager> managerProvider) {
    return new DeleteFileRequestPresenter_Factory(managerProvider);
  }

  public static DeleteFileRequestPresenter newInstance(LinksManager manager) {
    return new DeleteFileRequestPresenter(manager);
  }
}
