/*
 * Builds an UploadLinkActionPresenter from a LinksManager. get() asks the stored Provider for a
 * LinksManager on every call and passes it to newInstance, which calls the presenter's
 * constructor. Each get() therefore yields a new presenter, and create only wraps the Provider.
 */
package com.jallevo.file.uploadlink;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadLinkActionPresenter_Factory implements Factory<UploadLinkActionPresenter> {
  private final Provider<LinksManager> linksManagerProvider;

  public UploadLinkActionPresenter_Factory(Provider<LinksManager> linksManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public UploadLinkActionPresenter get() {
    return newInstance(linksManagerProvider.get());
  }

  public static UploadLinkActionPresenter_Factory create(
      Provider<LinksManager> linksManagerProvider) {
    return new UploadLinkActionPresenter_Factory(linksManagerProvider);
  }

  public static UploadLinkActionPresenter newInstance(LinksManager linksManager) {
    return new UploadLinkActionPresenter(linksManager);
  }
}
