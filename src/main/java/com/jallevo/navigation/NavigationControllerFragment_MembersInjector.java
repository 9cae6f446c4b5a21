/*
 * Injects eight dependencies into a NavigationControllerFragment by assigning its fields directly
 * from providers handed to the constructor. injectMembers resolves six of the providers at
 * injection time. It stores the other two, for the crypto and plain database data providers, as
 * Provider objects, so the fragment resolves those later itself. The static inject helpers do the
 * assignments and can also be called on their own.
 */
package com.jallevo.navigation;

import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.ui.CryptoDbDataProvider;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Instances keep their providers unchanged after construction and can inject any number of
 * fragments.
 */
public final class NavigationControllerFragment_MembersInjector implements MembersInjector<NavigationControllerFragment> {
  /**
   * Each field holds a Provider rather than a value, so nothing is created until injectMembers
   * runs.
   */
  private final Provider<NavigationPresenterFactory> presenterFactoryProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<CryptoDbDataProvider> cryptoDataProvider;

  private final Provider<DBDataProvider> dataProvider;

  private final Provider<UploadController> uploadControllerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  public NavigationControllerFragment_MembersInjector(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProvider,
      Provider<DBDataProvider> dataProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.cryptoDataProvider = cryptoDataProvider;
    this.dataProvider = dataProvider;
    this.uploadControllerProvider = uploadControllerProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  /**
   * Returns a fresh injector on each call; nothing is cached here.
   */
  public static MembersInjector<NavigationControllerFragment> create(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProvider,
      Provider<DBDataProvider> dataProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new NavigationControllerFragment_MembersInjector(presenterFactoryProvider, eventDriverProvider, dbHelperProvider, cryptoDataProvider, dataProvider, uploadControllerProvider, userSettingsProvider, networkStateObserverProvider);
  }

  /**
   * Runs once per fragment instance. Each get() happens at this moment, so those six fields hold
   * whatever the providers return now.
   */
  @Override
  public void injectMembers(NavigationControllerFragment instance) {
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectEventDriver(instance, eventDriverProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    // The Provider itself is stored, not its value. The fragment must call get() when it needs a
    // CryptoDbDataProvider or DBDataProvider, and each such call goes through the binding again.
    injectCryptoDataProviderProvider(instance, cryptoDataProvider);
    injectDataProviderProvider(instance, dataProvider);
    injectUploadController(instance, uploadControllerProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
    injectNetworkStateObserver(instance, networkStateObserverProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's presenterFactory field must be visible to this
   * package; the same holds for every helper below.
   */
  public static void injectPresenterFactory(NavigationControllerFragment instance,
      NavigationPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectEventDriver(NavigationControllerFragment instance,
      EventDriver eventDriver) {
    instance.eventDriver = eventDriver;
  }

  public static void injectDbHelper(NavigationControllerFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  /**
   * Takes the Provider, matching the deferred resolution used in injectMembers.
   */
  public static void injectCryptoDataProviderProvider(NavigationControllerFragment instance,
      Provider<CryptoDbDataProvider> cryptoDataProviderProvider) {
    instance.cryptoDataProviderProvider = cryptoDataProviderProvider;
  }

  public static void injectDataProviderProvider(NavigationControllerFragment instance,
      Provider<DBDataProvider> dataProviderProvider) {
    instance.dataProviderProvider = dataProviderProvider;
  }

  public static void injectUploadController(NavigationControllerFragment instance,
      UploadController uploadController) {
    instance.uploadController = uploadController;
  }

  public static void injectUserSettings(NavigationControllerFragment instance,
      UserSettings userSettings) {
    instance.userSettings = userSettings;
  }

  public static void injectNetworkStateObserver(NavigationControllerFragment instance,
      NetworkStateObserver networkStateObserver) {
    instance.networkStateObserver = networkStateObserver;
  }
}
