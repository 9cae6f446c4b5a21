package com.jallevo.autoupload;

import com.jallevo.autoupload.folders.AutoUploadFolderProvider;
import com.jallevo.autoupload.media.AutoUploadMediaProvider;
import com.jallevo.autoupload.scan.AutoUploadFileScanDispatcher;
import com.jallevo.autoupload.scan.MediaUploadScanner;
import com.jallevo.networking.NetworkState;
import com.jallevo.settings.AutoUploadStateStore;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.task.TaskManager;

import unnamed.eo4;
import unnamed.llc;
import unnamed.n3f;
import unnamed.pi5;
import unnamed.q38;
import unnamed.qw2;

/**
 * Assembles DefaultAutoUploadManager from nine providers. The constructor is private, so instances
 * of this factory come only from create().
 */
public final class DefaultAutoUploadManager_Factory implements pi5<DefaultAutoUploadManager> {
  private final llc<TaskManager> backgroundTasksManagerProvider;

  private final llc<MediaUploadScanner> mediaUploadScannerProvider;

  private final llc<AutoUploadStateStore> autoUploadStateStoreProvider;

  /**
   * Supplies the AutoUploadFolderProvider; the similarly named mediaProvider supplies the
   * AutoUploadMediaProvider.
   */
  private final llc<AutoUploadFolderProvider> autoUploadFolderProvider;

  private final llc<AutoUploadMediaProvider> mediaProvider;

  private final llc<AutoUploadFileScanDispatcher> scanDispatcherProvider;

  private final llc<SubscriptionManager> subscriptionManagerProvider;

  private final llc<n3f<NetworkState>> networkStateProvider;

  private final llc<qw2> sessionScopeProvider;

  @Override
  public DefaultAutoUploadManager get() {
    // The task manager is not fetched here: its provider goes through eo4.b and the manager
    // receives that q38 value. The other eight providers are queried now, so every get() builds a
    // new manager from freshly obtained dependencies.
    return newInstance(eo4.b(backgroundTasksManagerProvider), mediaUploadScannerProvider.get(), autoUploadStateStoreProvider.get(), autoUploadFolderProvider.get(), mediaProvider.get(), scanDispatcherProvider.get(), subscriptionManagerProvider.get(), networkStateProvider.get(), sessionScopeProvider.get());
  }

  private DefaultAutoUploadManager_Factory(
      llc<TaskManager> backgroundTasksManagerProvider,
      llc<MediaUploadScanner> mediaUploadScannerProvider,
      llc<AutoUploadStateStore> autoUploadStateStoreProvider,
      llc<AutoUploadFolderProvider> autoUploadFolderProvider,
      llc<AutoUploadMediaProvider> mediaProvider,
      llc<AutoUploadFileScanDispatcher> scanDispatcherProvider,
      llc<SubscriptionManager> subscriptionManagerProvider,
      llc<n3f<NetworkState>> networkStateProvider,
      llc<qw2> sessionScopeProvider) {
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
    this.mediaUploadScannerProvider = mediaUploadScannerProvider;
    this.autoUploadStateStoreProvider = autoUploadStateStoreProvider;
    this.autoUploadFolderProvider = autoUploadFolderProvider;
    this.mediaProvider = mediaProvider;
    this.scanDispatcherProvider = scanDispatcherProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkStateProvider = networkStateProvider;
    this.sessionScopeProvider = sessionScopeProvider;
  }

  public static DefaultAutoUploadManager_Factory create(
      llc<TaskManager> backgroundTasksManagerProvider,
      llc<MediaUploadScanner> mediaUploadScannerProvider,
      llc<AutoUploadStateStore> autoUploadStateStoreProvider,
      llc<AutoUploadFolderProvider> autoUploadFolderProvider,
      llc<AutoUploadMediaProvider> mediaProvider,
      llc<AutoUploadFileScanDispatcher> scanDispatcherProvider,
      llc<SubscriptionManager> subscriptionManagerProvider,
      llc<n3f<NetworkState>> networkStateProvider,
      llc<qw2> sessionScopeProvider) {
    return new DefaultAutoUploadManager_Factory(backgroundTasksManagerProvider, mediaUploadScannerProvider, autoUploadStateStoreProvider, autoUploadFolderProvider, mediaProvider, scanDispatcherProvider, subscriptionManagerProvider, networkStateProvider, sessionScopeProvider);
  }

  /**
   * Static form usable without a factory instance. The nine arguments go to the constructor in the
   * order received; only the task manager arrives as a q38 rather than a resolved instance.
   */
  public static DefaultAutoUploadManager newInstance(q38<TaskManager> backgroundTasksManager,
      MediaUploadScanner mediaUploadScanner, AutoUploadStateStore autoUploadStateStore,
      AutoUploadFolderProvider autoUploadFolder, AutoUploadMediaProvider media,
      AutoUploadFileScanDispatcher scanDispatcher, SubscriptionManager subscriptionManager,
      n3f<NetworkState> networkState, qw2 sessionScope) {
    return new DefaultAutoUploadManager(backgroundTasksManager, mediaUploadScanner, autoUploadStateStore, autoUploadFolder, media, scanDispatcher, subscriptionManager, networkState, sessionScope);
  }
}
