/*
 * Fills a CryptoNavigationControllerFragment's injected fields from ten providers. injectMembers
 * first runs the parent NavigationControllerFragment injections, then sets this class's own four
 * fields, so the subclass values are written after the parent's. Most fields receive an instance
 * resolved through get() at injection time, while cryptoManager and the three data-provider slots
 * receive the Provider itself and resolve later, on each use.
 */
package com.jallevo.navigation.crypto;

import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.CryptoDbDataProvider;
import com.jallevo.database.DBHelper;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.navigation.NavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.NavigationPresenterFactory;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.settings.ScreenChecks;
import com.jallevo.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CryptoNavigationControllerFragment_MembersInjector implements MembersInjector<CryptoNavigationControllerFragment> {
  private final Provider<NavigationPresenterFactory> presenterFactoryProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * Shared by two slots: the parent's crypto data-provider field and this class's
   * dataProviderProvider.
   */
  private final Provider<CryptoDbDataProvider> cryptoDataProviderProvider;

  private final Provider<DBDataProvider> dbDataProviderProvider;

  private final Provider<UploadController> uploadControllerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Read twice during injection, once for the parent's field and once for this class's own.
   */
  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  /**
   * Supplies the subclass field named dbHelper, which is typed ScreenChecks; the parent's dbHelper
   * slot is filled from dbHelperProvider instead.
   */
  private final Provider<ScreenChecks> screenChecksProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public CryptoNavigationControllerFragment_MembersInjector(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProviderProvider,
      Provider<DBDataProvider> dbDataProviderProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<ScreenChecks> screenChecksProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.cryptoDataProviderProvider = cryptoDataProviderProvider;
    this.dbDataProviderProvider = dbDataProviderProvider;
    this.uploadControllerProvider = uploadControllerProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.screenChecksProvider = screenChecksProvider;
  }

  /**
   * Static entry point that forwards all ten providers to the constructor unchanged.
   */
  public static MembersInjector<CryptoNavigationControllerFragment> create(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProviderProvider,
      Provider<DBDataProvider> dbDataProviderProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<ScreenChecks> screenChecksProvider) {
    return new CryptoNavigationControllerFragment_MembersInjector(presenterFactoryProvider, eventDriverProvider, dbHelperProvider, cryptoDataProviderProvider, dbDataProviderProvider, uploadControllerProvider, userSettingsProvider, networkStateObserverProvider, cryptoManagerProvider, screenChecksProvider);
  }

  @Override
  public void injectMembers(CryptoNavigationControllerFragment instance) {
    // Parent injections come first; the calls after them set only fields declared on
    // CryptoNavigationControllerFragment.
    NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, presenterFactoryProvider.get());
    NavigationControllerFragment_MembersInjector.injectEventDriver(instance, eventDriverProvider.get());
    NavigationControllerFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, cryptoDataProviderProvider);
    // The parent's general data-provider slot gets the DBDataProvider provider, not the crypto
    // one.
    NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, dbDataProviderProvider);
    NavigationControllerFragment_MembersInjector.injectUploadController(instance, uploadControllerProvider.get());
    NavigationControllerFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    NavigationControllerFragment_MembersInjector.injectNetworkStateObserver(instance, networkStateObserverProvider.get());
    // Passes the Provider, not an instance, matching the field's Provider type, so CryptoManager
    // is resolved on each use.
    injectCryptoManager(instance, cryptoManagerProvider);
    // Resolved here, so the field holds the single ScreenChecks obtained during this injection.
    injectDbHelper(instance, screenChecksProvider.get());
    injectDataProviderProvider(instance, cryptoDataProviderProvider);
    // A second get() call; whether it returns the same observer as the parent's call depends on
    // the provider's scope.
    injectNetworkStateObserver(instance, networkStateObserverProvider.get());
  }

  public static void injectCryptoManager(CryptoNavigationControllerFragment instance,
      Provider<CryptoManager> cryptoManager) {
    // Static setters let other injectors, such as a subclass's, fill these fields without an
    // instance of this injector.
    instance.cryptoManager = cryptoManager;
  }

  public static void injectDbHelper(CryptoNavigationControllerFragment instance,
      ScreenChecks dbHelper) {
    // Assigns directly; a null ScreenChecks is stored as is and only fails where the fragment uses
    // it.
    instance.dbHelper = dbHelper;
  }

  public static void injectDataProviderProvider(CryptoNavigationControllerFragment instance,
      Provider<CryptoDbDataProvider> dataProviderProvider) {
    instance.dataProviderProvider = dataProviderProvider;
  }

  public static void injectNetworkStateObserver(CryptoNavigationControllerFragment instance,
      NetworkStateObserver networkStateObserver) {
    instance.networkStateObserver = networkStateObserver;
  }
}
