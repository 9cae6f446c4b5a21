package com.jallevo.file.video;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.OfflineAccessManager;
import com.jallevo.links.model.LinksManager;

import unnamed.gv3;
import unnamed.mv3;

/**
 * Every get() builds a new presenter.
 */
public final class OpenVideoActionPresenter_Factory implements gv3<OpenVideoActionPresenter> {
  private final mv3<LinksManager> linksManagerProvider;

  private final mv3<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final mv3<OfflineAccessManager> offlineAccessManagerProvider;

  public OpenVideoActionPresenter_Factory(
      mv3<LinksManager> linksManagerProvider,
      mv3<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      mv3<OfflineAccessManager> offlineAccessManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  @Override
  public OpenVideoActionPresenter get() {
    // The links and offline-access providers pass through unresolved and are read only when a link
    // is generated; the entry loader is resolved now.
    return newInstance(linksManagerProvider, cloudEntryLoaderProvider.get(), offlineAccessManagerProvider);
  }

  public static OpenVideoActionPresenter_Factory create(
      mv3<LinksManager> linksManagerProvider,
      mv3<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      mv3<OfflineAccessManager> offlineAccessManagerProvider) {
    return new OpenVideoActionPresenter_Factory(linksManagerProvider, cloudEntryLoaderProvider, offlineAccessManagerProvider);
  }

  /**
   * Lets callers construct the presenter directly from already-resolved dependencies without a
   * factory instance.
   */
  public static OpenVideoActionPresenter newInstance(
      mv3<LinksManager> linksManagerProvider,
      CloudEntryLoader<CloudEntry> cloudEntryLoader,
      mv3<OfflineAccessManager> offlineAccessManagerProvider) {
    return new OpenVideoActionPresenter(linksManagerProvider, cloudEntryLoader, offlineAccessManagerProvider);
  }
}
