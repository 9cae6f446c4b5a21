package com.jallevo.file.uploadlink;

import com.jallevo.links.model.LinksManager;

import unnamed.a32;
import unnamed.dz4;

public final class FileRequestActionPresenter_Factory implements a32<FileRequestActionPresenter> {
  private final dz4<LinksManager> linksManagerProvider;

  public FileRequestActionPresenter_Factory(dz4<LinksManager> linksManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public FileRequestActionPresenter get() {
    // The LinksManager is fetched again on every call, and each call returns a new
    // FileRequestActionPresenter.
    return newInstance(linksManagerProvider.get());
  }

  public static FileRequestActionPresenter_Factory create(
      dz4<LinksManager> linksManagerProvider) {
    return new FileRequestActionPresenter_Factory(linksManagerProvider);
  }

  /**
   * Builds the presenter directly from a LinksManager the caller already holds.
   */
  public static FileRequestActionPresenter newInstance(LinksManager linksManager) {
    return new FileRequestActionPresenter(linksManager);
  }
}
