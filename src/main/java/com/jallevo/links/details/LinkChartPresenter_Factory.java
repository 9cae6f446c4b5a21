/*
 * Dagger-generated factory that builds a new LinkChartPresenter on every get(), taking a
 * LinksManager from its provider at that moment; the static create and newInstance expose the same
 * steps directly.
 */
package com.jallevo.links.details;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkChartPresenter_Factory implements Factory<LinkChartPresenter> {
  private final Provider<LinksManager> linksManagerProvider;

  public LinkChartPresenter_Factory(Provider<LinksManager> linksManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public LinkChartPresenter get() {
    return newInstance(linksManagerProvider.get());
  }

  public static LinkChartPresenter_Factory create(Provider<LinksManager> linksManagerProvider) {
    return new LinkChartPresenter_Factory(linksManagerProvider);
  }

  public static LinkChartPresenter newInstance(LinksManager linksManager) {
    return new LinkChartPresenter(linksManager);
  }
}
