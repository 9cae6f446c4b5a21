/*
 * Dagger factory that builds UploadLinksPresenter from a LinksManager provider. get() asks the
 * provider again and returns a new presenter on every call. create wraps a provider, and
 * newUploadLinksPresenter takes a ready manager.
 */
package com.jallevo.links.list;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadLinksPresenter_Factory implements Factory<UploadLinksPresenter> {
  private final Provider<LinksManager> linksManagerProvider;

  public UploadLinksPresenter_Factory(Provider<LinksManager> linksManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public UploadLinksPresenter get() {
    return provideInstance(linksManagerProvider);
  }

  /**
   * Takes one LinksManager from the provider for each presenter built.
   */
  public static UploadLinksPresenter provideInstance(Provider<LinksManager> linksManagerProvider) {
    return new UploadLinksPresenter(linksManagerProvider.get());
  }

  public static UploadLinksPresenter_Factory create(Provider<LinksManager> linksManagerProvider) {
    return new UploadLinksPresenter_Factory(linksManagerProvider);
  }

  public static UploadLinksPresenter newUploadLinksPresenter(LinksManager linksManager) {
    return new UploadLinksPresenter(linksManager);
  }
}
