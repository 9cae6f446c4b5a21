/*
 * Builds RealAutoUploadClient objects for Dagger from fourteen dependencies, each held as a
 * provider. The constructor and create only store providers, and nothing is resolved until get().
 * get() calls every provider in constructor order and hands the values to newInstance, so each
 * get() makes a new client. Two arguments take a different path: the background tasks manager
 * stays a provider and is passed on through Providers.resolve, and the scan dispatcher travels
 * through newInstance typed as Object and is cast back there.
 */
package com.jallevo.autoupload;

import android.content.Context;

import com.jallevo.autoupload.cache.AutoUploadCache;
import com.jallevo.autoupload.filematchers.LocalFileMatcher;
import com.jallevo.autoupload.filematchers.RemoteFileMatcher;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.autoupload.media.MediaScanningNotifier;
import com.jallevo.autoupload.uploadedfilesidentification.TargetProvider;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.settings.AutoUploadSettings;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Providers;

public final class RealAutoUploadClient_Factory implements Factory<RealAutoUploadClient> {
  private final Provider<Context> applicationContextProvider;

  /**
   * Never called in get(), so the client receives it as a provider and can fetch the manager only
   * when it needs one.
   */
  private final Provider<BackgroundTasksManager2> backgroundTasksManagerProvider;

  private final Provider<TargetProvider> targetProvider;

  private final Provider<AutoUploadCache> autoUploadCacheProvider;

  private final Provider<RemoteFileMatcher> remoteFileMatcherProvider;

  private final Provider<LocalFileMatcher> localFileMatcherProvider;

  private final Provider<AutoUploadSettings> autoUploadSettingsProvider;

  private final Provider<RealAutoUploadFolderProvider> autoUploadFolderProvider;

  private final Provider<MediaScanningNotifier> mediaScanningNotifierProvider;

  /**
   * Its value reaches newInstance typed as Object, so its type is checked only by the cast inside
   * newInstance.
   */
  private final Provider<AutoUploadFileScanDispatcher> scanDispatcherProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider;

  /**
   * Resolved once per get(), so each client holds the string current when that client was built.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Only stores references, so no dependency is looked up until get() runs.
   */
  public RealAutoUploadClient_Factory(Provider<Context> applicationContextProvider,
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider,
      Provider<TargetProvider> targetProvider, Provider<AutoUploadCache> autoUploadCacheProvider,
      Provider<RemoteFileMatcher> remoteFileMatcherProvider,
      Provider<LocalFileMatcher> localFileMatcherProvider,
      Provider<AutoUploadSettings> autoUploadSettingsProvider,
      Provider<RealAutoUploadFolderProvider> autoUploadFolderProvider,
      Provider<MediaScanningNotifier> mediaScanningNotifierProvider,
      Provider<AutoUploadFileScanDispatcher> scanDispatcherProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<String> deviceIdProvider, Provider<CompositeDisposable> disposableProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
    this.targetProvider = targetProvider;
    this.autoUploadCacheProvider = autoUploadCacheProvider;
    this.remoteFileMatcherProvider = remoteFileMatcherProvider;
    this.localFileMatcherProvider = localFileMatcherProvider;
    this.autoUploadSettingsProvider = autoUploadSettingsProvider;
    this.autoUploadFolderProvider = autoUploadFolderProvider;
    this.mediaScanningNotifierProvider = mediaScanningNotifierProvider;
    this.scanDispatcherProvider = scanDispatcherProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.autoUploadFolderStoreProvider = autoUploadFolderStoreProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Same as the constructor, and its argument order must match it exactly, since each position
   * feeds one field.
   */
  public static RealAutoUploadClient_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider,
      Provider<TargetProvider> targetProvider, Provider<AutoUploadCache> autoUploadCacheProvider,
      Provider<RemoteFileMatcher> remoteFileMatcherProvider,
      Provider<LocalFileMatcher> localFileMatcherProvider,
      Provider<AutoUploadSettings> autoUploadSettingsProvider,
      Provider<RealAutoUploadFolderProvider> autoUploadFolderProvider,
      Provider<MediaScanningNotifier> mediaScanningNotifierProvider,
      Provider<AutoUploadFileScanDispatcher> scanDispatcherProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<String> deviceIdProvider, Provider<CompositeDisposable> disposableProvider) {
    return new RealAutoUploadClient_Factory(applicationContextProvider, backgroundTasksManagerProvider, targetProvider, autoUploadCacheProvider, remoteFileMatcherProvider, localFileMatcherProvider, autoUploadSettingsProvider, autoUploadFolderProvider, mediaScanningNotifierProvider, scanDispatcherProvider, subscriptionManagerProvider, autoUploadFolderStoreProvider, deviceIdProvider, disposableProvider);
  }

  /**
   * Builds a client from values already at hand, except the background tasks manager, which stays
   * a provider. scanDispatcher is declared Object and cast to AutoUploadFileScanDispatcher, so a
   * value of another type fails at runtime with a ClassCastException instead of at compile time.
   */
  public static RealAutoUploadClient newInstance(Context applicationContext,
      dagger.internal.Provider<BackgroundTasksManager2> backgroundTasksManager, TargetProvider targetProvider,
      AutoUploadCache autoUploadCache, RemoteFileMatcher remoteFileMatcher,
      LocalFileMatcher localFileMatcher, AutoUploadSettings autoUploadSettings,
      RealAutoUploadFolderProvider autoUploadFolderProvider,
      MediaScanningNotifier mediaScanningNotifier, Object scanDispatcher,
      SubscriptionManager subscriptionManager, AutoUploadFolderStore autoUploadFolderStore,
      String deviceId, CompositeDisposable disposable) {
    return new RealAutoUploadClient(applicationContext, backgroundTasksManager, targetProvider, autoUploadCache, remoteFileMatcher, localFileMatcher, autoUploadSettings, autoUploadFolderProvider, mediaScanningNotifier, (AutoUploadFileScanDispatcher) scanDispatcher, subscriptionManager, autoUploadFolderStore, deviceId, disposable);
  }

  @Override
  public RealAutoUploadClient get() {
    // Calls each provider once per get(), in argument order. For the background tasks manager it
    // passes the result of Providers.resolve, which has the dagger.internal.Provider type that
    // newInstance declares.
    return newInstance(applicationContextProvider.get(), Providers.<BackgroundTasksManager2>resolve(backgroundTasksManagerProvider), targetProvider.get(), autoUploadCacheProvider.get(), remoteFileMatcherProvider.get(), localFileMatcherProvider.get(), autoUploadSettingsProvider.get(), autoUploadFolderProvider.get(), mediaScanningNotifierProvider.get(), scanDispatcherProvider.get(), subscriptionManagerProvider.get(), autoUploadFolderStoreProvider.get(), deviceIdProvider.get(), disposableProvider.get());
  }
}
