/*
 * Dagger factory that builds an AutoUploadClient by taking one instance from each of nine
 * dependency providers and passing them to the module's provideAutoUploadClient method. The
 * constructor stores the module and providers, and the static create method only forwards to it.
 * get resolves every provider again on each call, so whether callers share one client depends on
 * the providers and the module, not on this class. A null result from the module is rejected and
 * never handed to the graph.
 */
package com.jallevo.graph;

import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.AutoUploadFolderProvider;
import com.jallevo.autoupload.fileobserver.FileObserver;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.library.UserSettings;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.utils.deviceid.DeviceInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoUploadModule_ProvideAutoUploadClientFactory implements Factory<AutoUploadClient> {
  /**
   * Supplies the provideAutoUploadClient method that get calls with the resolved dependencies.
   */
  private final AutoUploadModule module;
  private final Provider<EventDriver> eventDriverProvider;
  private final Provider<DBHelper> dbProvider;
  private final Provider<PCApiConnector> apiConnectorProvider;
  private final Provider<BackgroundTasksManager2> backgroundTasksManagerProvider;
  private final Provider<DeviceInfoProvider> deviceInfoProvider;
  private final Provider<FileObserver> fileObserverProvider;
  private final Provider<UserSettings> userSettingsProvider;
  private final Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider;
  private final Provider<AutoUploadFolderProvider> autoUploadFolderProvider;

  public AutoUploadModule_ProvideAutoUploadClientFactory(AutoUploadModule module,
      Provider<EventDriver> eventDriverProvider, Provider<DBHelper> dbProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider, Provider<FileObserver> fileObserverProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<AutoUploadFolderProvider> autoUploadFolderProvider) {
    // These null checks run only when Java assertions are enabled; with them off, a null module or
    // provider is stored and only fails later, inside get.
    assert module != null;
    this.module = module;
    assert eventDriverProvider != null;
    this.eventDriverProvider = eventDriverProvider;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert apiConnectorProvider != null;
    this.apiConnectorProvider = apiConnectorProvider;
    assert backgroundTasksManagerProvider != null;
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert fileObserverProvider != null;
    this.fileObserverProvider = fileObserverProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert autoUploadFolderStoreProvider != null;
    this.autoUploadFolderStoreProvider = autoUploadFolderStoreProvider;
    assert autoUploadFolderProvider != null;
    this.autoUploadFolderProvider = autoUploadFolderProvider;
  }

  @Override
  public AutoUploadClient get() {
    // Java evaluates the arguments left to right, so the providers are asked in the listed order,
    // event driver first and folder provider last; checkNotNull throws a NullPointerException with
    // the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideAutoUploadClient(
            eventDriverProvider.get(),
            dbProvider.get(),
            apiConnectorProvider.get(),
            backgroundTasksManagerProvider.get(),
            deviceInfoProvider.get(),
            fileObserverProvider.get(),
            userSettingsProvider.get(),
            autoUploadFolderStoreProvider.get(),
            autoUploadFolderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used in place of the constructor; it adds no checks of its own and returns
   * a new factory on every call.
   */
  public static Factory<AutoUploadClient> create(AutoUploadModule module,
      Provider<EventDriver> eventDriverProvider, Provider<DBHelper> dbProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider, Provider<FileObserver> fileObserverProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<AutoUploadFolderProvider> autoUploadFolderProvider) {
    return new AutoUploadModule_ProvideAutoUploadClientFactory(module, eventDriverProvider, dbProvider, apiConnectorProvider, backgroundTasksManagerProvider, deviceInfoProvider, fileObserverProvider, userSettingsProvider, autoUploadFolderStoreProvider, autoUploadFolderProvider);
  }
}
