/*
 * Dagger factory for DefaultAutoUploadManager, the concrete manager that other factories receive
 * through providers. It holds nine providers: background tasks, media scanning, stored auto-upload
 * state, folder and media sources, scan dispatch, subscriptions, network state and the session
 * scope. get() turns them into a new manager on each call, and newInstance() performs the same
 * construction from values that are already resolved.
 */
package com.jallevo.autoupload;

import com.jallevo.autoupload.folders.AutoUploadFolderProvider;
import com.jallevo.autoupload.media.AutoUploadMediaProvider;
import com.jallevo.autoupload.scan.AutoUploadFileScanDispatcher;
import com.jallevo.autoupload.scan.MediaUploadScanner;
import com.jallevo.networking.NetworkState;
import com.jallevo.settings.AutoUploadStateStore;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.task.TaskManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

public final class DefaultAutoUploadManager_Factory implements Factory<DefaultAutoUploadManager> {
  /**
   * Kept as a Provider rather than resolved, so that get() can wrap it in DoubleCheck.lazy; the
   * task manager is then obtained only when the manager first reads it, and at most once per
   * manager.
   */
  private final Provider<TaskManager> backgroundTasksManagerProvider;

  private final Provider<MediaUploadScanner> mediaUploadScannerProvider;

  private final Provider<AutoUploadStateStore> autoUploadStateStoreProvider;

  /**
   * Despite the field name this is a Provider of AutoUploadFolderProvider; its value feeds
   * newInstance's autoUploadFolder parameter.
   */
  private final Provider<AutoUploadFolderProvider> autoUploadFolderProvider;

  /**
   * Supplies AutoUploadMediaProvider, which newInstance receives as media.
   */
  private final Provider<AutoUploadMediaProvider> mediaProvider;

  private final Provider<AutoUploadFileScanDispatcher> scanDispatcherProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Provides the StateFlow itself, not a snapshot, so the manager can read its current value or
   * collect later changes.
   */
  private final Provider<StateFlow<NetworkState>> networkStateProvider;

  /**
   * Resolved per get() and passed as the last constructor argument; the scope's lifetime is
   * governed by whatever binds it, not by this factory.
   */
  private final Provider<CoroutineScope> sessionScopeProvider;

  @Override
  public DefaultAutoUploadManager get() {
    // The task manager is not fetched here: its provider goes through DoubleCheck.lazy and the manager
    // receives that Lazy value. The other eight providers are queried now, so every get() builds a
    // new manager from freshly obtained dependencies.
    return newInstance(DoubleCheck.lazy(backgroundTasksManagerProvider), mediaUploadScannerProvider.get(), autoUploadStateStoreProvider.get(), autoUploadFolderProvider.get(), mediaProvider.get(), scanDispatcherProvider.get(), subscriptionManagerProvider.get(), networkStateProvider.get(), sessionScopeProvider.get());
  }

  /**
   * Private: instances come only through create(), which passes the providers in the same order as
   * the fields.
   */
  private DefaultAutoUploadManager_Factory(
      Provider<TaskManager> backgroundTasksManagerProvider,
      Provider<MediaUploadScanner> mediaUploadScannerProvider,
      Provider<AutoUploadStateStore> autoUploadStateStoreProvider,
      Provider<AutoUploadFolderProvider> autoUploadFolderProvider,
      Provider<AutoUploadMediaProvider> mediaProvider,
      Provider<AutoUploadFileScanDispatcher> scanDispatcherProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StateFlow<NetworkState>> networkStateProvider,
      Provider<CoroutineScope> sessionScopeProvider) {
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

  /**
   * All nine parameter types are distinct, so a call with arguments out of order fails to compile
   * instead of wiring the wrong dependency.
   */
  public static DefaultAutoUploadManager_Factory create(
      Provider<TaskManager> backgroundTasksManagerProvider,
      Provider<MediaUploadScanner> mediaUploadScannerProvider,
      Provider<AutoUploadStateStore> autoUploadStateStoreProvider,
      Provider<AutoUploadFolderProvider> autoUploadFolderProvider,
      Provider<AutoUploadMediaProvider> mediaProvider,
      Provider<AutoUploadFileScanDispatcher> scanDispatcherProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StateFlow<NetworkState>> networkStateProvider,
      Provider<CoroutineScope> sessionScopeProvider) {
    return new DefaultAutoUploadManager_Factory(backgroundTasksManagerProvider, mediaUploadScannerProvider, autoUploadStateStoreProvider, autoUploadFolderProvider, mediaProvider, scanDispatcherProvider, subscriptionManagerProvider, networkStateProvider, sessionScopeProvider);
  }

  /**
   * Static form usable without a factory instance. The nine arguments go to the constructor in the
   * order received; only the task manager arrives as a Lazy rather than a resolved instance.
   */
  public static DefaultAutoUploadManager newInstance(Lazy<TaskManager> backgroundTasksManager,
      MediaUploadScanner mediaUploadScanner, AutoUploadStateStore autoUploadStateStore,
      AutoUploadFolderProvider autoUploadFolder, AutoUploadMediaProvider media,
      AutoUploadFileScanDispatcher scanDispatcher, SubscriptionManager subscriptionManager,
      StateFlow<NetworkState> networkState, CoroutineScope sessionScope) {
    // Forwards the arguments unchanged; any Lazy memoisation of the task manager is owned by the
    // Lazy passed in.
    return new DefaultAutoUploadManager(backgroundTasksManager, mediaUploadScanner, autoUploadStateStore, autoUploadFolder, media, scanDispatcher, subscriptionManager, networkState, sessionScope);
  }
}
