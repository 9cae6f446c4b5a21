/*
 * Builds LinkDetailsPresenter instances, taking the LinksManager from its provider. get()
 * constructs a new presenter on every call, and newInstance allows construction with a
 * LinksManager supplied directly.
 */
package com.jallevo.links.details;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkDetailsPresenter_Factory implements Factory<LinkDetailsPresenter> {
  private final Provider<LinksManager> linksManagerProvider;

  public LinkDetailsPresenter_Factory(Provider<LinksManager> linksManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public LinkDetailsPresenter get() {
    return newInstance(linksManagerProvider.get());
  }

  public static LinkDetailsPresenter_Factory create(
      Provider<LinksManager> linksManagerProvider) {
    return new LinkDetailsPresenter_Factory(linksManagerProvider);
  }

  public static LinkDetailsPresenter newInstance(LinksManager linksManager) {
    return new LinkDetailsPresenter(linksManager);
  }
}
