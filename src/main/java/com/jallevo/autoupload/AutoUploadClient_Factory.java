/*
 * Builds AutoUploadClient instances for a Dagger object graph from fourteen providers, one for
 * each constructor argument. create wraps the providers in a factory. get is called whenever the
 * graph needs a client; it forwards the stored providers to provideInstance, which pulls a value
 * from each one and calls the constructor. Every dependency except the background tasks manager is
 * resolved at that moment. The manager is handed over as a Lazy, so its provider runs only when
 * the client first asks for it. newAutoUploadClient builds a client from values that are already
 * resolved, with no providers involved.
 */
package com.jallevo.autoupload;

import android.content.Context;

import com.jallevo.autoupload.cache.AutoUploadCache;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.autoupload.media.MediaScanner;
import com.jallevo.autoupload.media.MediaScanningNotifier;
import com.jallevo.autoupload.uploadedfilesidentification.TargetProvider;
import com.jallevo.autoupload.uploadedfilesidentification.UploadedFileDetector;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.settings.AutoUploadSettings;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.utils.CompositeDisposable;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoUploadClient_Factory implements Factory<AutoUploadClient> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<BackgroundTasksManager2> backgroundTasksManagerProvider;

  private final Provider<MediaScanner> mediaScannerProvider;

  private final Provider<TargetProvider> targetProvider;

  private final Provider<AutoUploadCache> autoUploadCacheProvider;

  private final Provider<UploadedFileDetector> uploadedFileDetectorProvider;

  private final Provider<AutoUploadSettings> autoUploadSettingsProvider;

  private final Provider<AutoUploadFolderProvider> autoUploadFolderProvider;

  private final Provider<MediaScanningNotifier> mediaScanningNotifierProvider;

  /**
   * Typed with the concrete dispatcher class, so values from this provider reach the constructor
   * without the runtime cast that newAutoUploadClient applies to its Object parameter.
   */
  private final Provider<AutoUploadFileScanDispatcher> scanDispatcherProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider;

  private final Provider<String> deviceIdProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Only stores the providers and invokes none of them, so building the factory creates no
   * dependency. A null provider is not rejected here; it would surface as a NullPointerException
   * only once get runs.
   */
  public AutoUploadClient_Factory(Provider<Context> applicationContextProvider,
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider,
      Provider<MediaScanner> mediaScannerProvider, Provider<TargetProvider> targetProvider,
      Provider<AutoUploadCache> autoUploadCacheProvider,
      Provider<UploadedFileDetector> uploadedFileDetectorProvider,
      Provider<AutoUploadSettings> autoUploadSettingsProvider,
      Provider<AutoUploadFolderProvider> autoUploadFolderProvider,
      Provider<MediaScanningNotifier> mediaScanningNotifierProvider,
      Provider<AutoUploadFileScanDispatcher> scanDispatcherProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<String> deviceIdProvider, Provider<CompositeDisposable> disposableProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
    this.mediaScannerProvider = mediaScannerProvider;
    this.targetProvider = targetProvider;
    this.autoUploadCacheProvider = autoUploadCacheProvider;
    this.uploadedFileDetectorProvider = uploadedFileDetectorProvider;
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
   * The factory holds no client instance. Two calls to get therefore construct two distinct
   * AutoUploadClient objects unless a caller keeps the first result.
   */
  @Override
  public AutoUploadClient get() {
    return provideInstance(applicationContextProvider, backgroundTasksManagerProvider, mediaScannerProvider, targetProvider, autoUploadCacheProvider, uploadedFileDetectorProvider, autoUploadSettingsProvider, autoUploadFolderProvider, mediaScanningNotifierProvider, scanDispatcherProvider, subscriptionManagerProvider, autoUploadFolderStoreProvider, deviceIdProvider, disposableProvider);
  }

  /**
   * Static so callers holding their own providers can build a client without a factory object.
   * Java evaluates the constructor arguments left to right, so the providers are invoked in
   * parameter order. If one throws, the providers after it are never called and no client is
   * built.
   */
  public static AutoUploadClient provideInstance(
      Provider<Context> applicationContextProvider,
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider,
      Provider<MediaScanner> mediaScannerProvider,
      Provider<TargetProvider> targetProvider,
      Provider<AutoUploadCache> autoUploadCacheProvider,
      Provider<UploadedFileDetector> uploadedFileDetectorProvider,
      Provider<AutoUploadSettings> autoUploadSettingsProvider,
      Provider<AutoUploadFolderProvider> autoUploadFolderProvider,
      Provider<MediaScanningNotifier> mediaScanningNotifierProvider,
      Provider<AutoUploadFileScanDispatcher> scanDispatcherProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<String> deviceIdProvider, Provider<CompositeDisposable> disposableProvider) {
    // DoubleCheck.lazy wraps the background tasks manager provider in a Lazy that calls it on the
    // first get and returns that same value afterwards, synchronising the first call. All other
    // arguments are resolved immediately through get().
    return new AutoUploadClient(applicationContextProvider.get(), DoubleCheck.lazy(backgroundTasksManagerProvider), mediaScannerProvider.get(), targetProvider.get(), autoUploadCacheProvider.get(), uploadedFileDetectorProvider.get(), autoUploadSettingsProvider.get(), autoUploadFolderProvider.get(), mediaScanningNotifierProvider.get(), scanDispatcherProvider.get(), subscriptionManagerProvider.get(), autoUploadFolderStoreProvider.get(), deviceIdProvider.get(), disposableProvider.get());
  }

  /**
   * Used when wiring the graph: each call returns a new factory over the given providers, and none
   * of them is invoked yet.
   */
  public static AutoUploadClient_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider,
      Provider<MediaScanner> mediaScannerProvider,
      Provider<TargetProvider> targetProvider,
      Provider<AutoUploadCache> autoUploadCacheProvider,
      Provider<UploadedFileDetector> uploadedFileDetectorProvider,
      Provider<AutoUploadSettings> autoUploadSettingsProvider,
      Provider<AutoUploadFolderProvider> autoUploadFolderProvider,
      Provider<MediaScanningNotifier> mediaScanningNotifierProvider,
      Provider<AutoUploadFileScanDispatcher> scanDispatcherProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<String> deviceIdProvider, Provider<CompositeDisposable> disposableProvider) {
    return new AutoUploadClient_Factory(applicationContextProvider, backgroundTasksManagerProvider, mediaScannerProvider, targetProvider, autoUploadCacheProvider, uploadedFileDetectorProvider, autoUploadSettingsProvider, autoUploadFolderProvider, mediaScanningNotifierProvider, scanDispatcherProvider, subscriptionManagerProvider, autoUploadFolderStoreProvider, deviceIdProvider, disposableProvider);
  }

  /**
   * scanDispatcher arrives as Object and is cast in the constructor call. Passing anything other
   * than an AutoUploadFileScanDispatcher throws ClassCastException, while null passes the cast
   * unchanged. The background tasks manager must already be wrapped in a Lazy by the caller.
   */
  public static AutoUploadClient newAutoUploadClient(Context applicationContext,
      Lazy<BackgroundTasksManager2> backgroundTasksManager, MediaScanner mediaScanner,
      TargetProvider targetProvider, AutoUploadCache autoUploadCache,
      UploadedFileDetector uploadedFileDetector, AutoUploadSettings autoUploadSettings,
      AutoUploadFolderProvider autoUploadFolderProvider,
      MediaScanningNotifier mediaScanningNotifier, Object scanDispatcher,
      SubscriptionManager subscriptionManager, AutoUploadFolderStore folderStore, String deviceId,
      CompositeDisposable disposable) {
    return new AutoUploadClient(applicationContext, backgroundTasksManager, mediaScanner, targetProvider, autoUploadCache, uploadedFileDetector, autoUploadSettings, autoUploadFolderProvider, mediaScanningNotifier, (AutoUploadFileScanDispatcher) scanDispatcher, subscriptionManager, folderStore, deviceId, disposable);
  }
}
