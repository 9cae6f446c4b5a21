/*
 * Dagger factory that builds a presenter on each get(). It resolves the CloudEntryLoader at once
 * but passes the LinksManager and OfflineAccessManager providers on unresolved, because the
 * presenter constructor takes those two as providers. create wraps the three providers, and
 * newInstance is the plain constructor call.
 */
package com.jallevo.file.video;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.OfflineAccessManager;
import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OpenVideoActionPresenter_Factory implements Factory<OpenVideoActionPresenter> {
  private final Provider<LinksManager> linksManagerProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final Provider<OfflineAccessManager> offlineAccessManagerProvider;

  public OpenVideoActionPresenter_Factory(
      Provider<LinksManager> linksManagerProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  @Override
  public OpenVideoActionPresenter get() {
    // Each call builds a new presenter and resolves the loader once; no instance is cached in this
    // class.
    return newInstance(linksManagerProvider, cloudEntryLoaderProvider.get(), offlineAccessManagerProvider);
  }

  public static OpenVideoActionPresenter_Factory create(
      Provider<LinksManager> linksManagerProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    return new OpenVideoActionPresenter_Factory(linksManagerProvider, cloudEntryLoaderProvider, offlineAccessManagerProvider);
  }

  /**
   * Takes the loader as a value but the two managers as providers, so their instances are created
   * only when the presenter calls get().
   */
  public static OpenVideoActionPresenter newInstance(
      Provider<LinksManager> linksManagerProvider,
      CloudEntryLoader<CloudEntry> cloudEntryLoader,
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    return new OpenVideoActionPresenter(linksManagerProvider, cloudEntryLoader, offlineAccessManagerProvider);
  }
}
