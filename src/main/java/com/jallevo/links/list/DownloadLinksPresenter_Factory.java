/*
 * Dagger factory that builds DownloadLinksPresenter from a LinksManager provider. get() asks the
 * provider again on every call and builds a new presenter each time. create wraps a provider, and
 * newDownloadLinksPresenter takes a ready manager.
 */
package com.jallevo.links.list;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadLinksPresenter_Factory implements Factory<DownloadLinksPresenter> {
  private final Provider<LinksManager> linksManagerProvider;

  public DownloadLinksPresenter_Factory(Provider<LinksManager> linksManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public DownloadLinksPresenter get() {
    return provideInstance(linksManagerProvider);
  }

  /**
   * Takes one LinksManager from the provider for each presenter built.
   */
  public static DownloadLinksPresenter provideInstance(Provider<LinksManager> linksManagerProvider) {
    return new DownloadLinksPresenter(linksManagerProvider.get());
  }

  public static DownloadLinksPresenter_Factory create(Provider<LinksManager> linksManagerProvider) {
    return new DownloadLinksPresenter_Factory(linksManagerProvider);
  }

  public static DownloadLinksPresenter newDownloadLinksPresenter(LinksManager linksManager) {
    return new DownloadLinksPresenter(linksManager);
  }
}
