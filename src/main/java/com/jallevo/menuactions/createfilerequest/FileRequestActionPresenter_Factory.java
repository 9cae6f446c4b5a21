/*
 * Supplies FileRequestActionPresenter instances: get() fetches a LinksManager from the stored
 * provider and hands it to newInstance, which calls the presenter constructor, so each get()
 * returns a new presenter.
 */
package com.jallevo.menuactions.createfilerequest;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileRequestActionPresenter_Factory implements Factory<FileRequestActionPresenter> {
  private final Provider<LinksManager> linksManagerProvider;

  /**
   * Private, so instances come only from create().
   */
  private FileRequestActionPresenter_Factory(Provider<LinksManager> linksManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public FileRequestActionPresenter get() {
    return newInstance(linksManagerProvider.get());
  }

  public static FileRequestActionPresenter_Factory create(
      Provider<LinksManager> linksManagerProvider) {
    return new FileRequestActionPresenter_Factory(linksManagerProvider);
  }

  public static FileRequestActionPresenter newInstance(LinksManager linksManager) {
    return new FileRequestActionPresenter(linksManager);
  }
}
