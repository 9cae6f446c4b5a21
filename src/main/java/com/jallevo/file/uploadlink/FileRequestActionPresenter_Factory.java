/*
 * Builds FileRequestActionPresenter instances: each get() fetches a LinksManager from the stored
 * Provider and constructs a new presenter through newInstance. create() wraps a Provider in a
 * factory, and newInstance can be used directly when a LinksManager is already at hand.
 */
package com.jallevo.file.uploadlink;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileRequestActionPresenter_Factory implements Factory<FileRequestActionPresenter> {
  private final Provider<LinksManager> linksManagerProvider;

  public FileRequestActionPresenter_Factory(Provider<LinksManager> linksManagerProvider) {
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
