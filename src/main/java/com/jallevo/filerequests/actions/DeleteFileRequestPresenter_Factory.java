/*
 * Dagger factory for the delete presenter: get() pulls a LinksManager from its provider and builds
 * a new presenter on each call, while newInstance does the construction without providers.
 */
package com.jallevo.filerequests.actions;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFileRequestPresenter_Factory implements Factory<DeleteFileRequestPresenter> {
  private final Provider<LinksManager> managerProvider;

  public DeleteFileRequestPresenter_Factory(Provider<LinksManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DeleteFileRequestPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static DeleteFileRequestPresenter_Factory create(
      Provider<LinksManager> managerProvider) {
    return new DeleteFileRequestPresenter_Factory(managerProvider);
  }

  public static DeleteFileRequestPresenter newInstance(LinksManager manager) {
    return new DeleteFileRequestPresenter(manager);
  }
}
