/*
 * Builds share-link presenters by taking a LinksManager from the injected provider on each get
 * call, so every call creates a new presenter. create wraps a provider in a factory, and
 * newInstance builds one presenter directly from a given manager.
 */
package com.jallevo.ui.links.share;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareDownloadLinkPresenter_Factory implements Factory<ShareDownloadLinkPresenter> {
  private final Provider<LinksManager> linksManagerProvider;

  private ShareDownloadLinkPresenter_Factory(Provider<LinksManager> linksManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public ShareDownloadLinkPresenter get() {
    return newInstance(linksManagerProvider.get());
  }

  public static ShareDownloadLinkPresenter_Factory create(Provider<LinksManager> linksManagerProvider) {
    return new ShareDownloadLinkPresenter_Factory(linksManagerProvider);
  }

  public static ShareDownloadLinkPresenter newInstance(LinksManager linksManager) {
    return new ShareDownloadLinkPresenter(linksManager);
  }
}
