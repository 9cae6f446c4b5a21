/*
 * Dagger factory for ShareDownloadLinkPresenter: get() resolves a LinksManager from the held
 * provider and builds the presenter through newInstance.
 */
package com.jallevo.links.share;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDownloadLinkPresenter_Factory implements Factory<ShareDownloadLinkPresenter> {
  private final Provider<LinksManager> linksManagerProvider;

  public ShareDownloadLinkPresenter_Factory(Provider<LinksManager> linksManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public ShareDownloadLinkPresenter get() {
    // Each get() asks the provider again, so every presenter the fragment's provider creates goes
    // through this call.
    return newInstance(linksManagerProvider.get());
  }

  public static ShareDownloadLinkPresenter_Factory create(
      Provider<LinksManager> linksManagerProvider) {
    return new ShareDownloadLinkPresenter_Factory(linksManagerProvider);
  }

  public static ShareDownloadLinkPresenter newInstance(LinksManager linksManager) {
    return new ShareDownloadLinkPresenter(linksManager);
  }
}
