/*
 * Fills the dependency fields of a PCCryptoNavigationControllerFragment as a Dagger
 * MembersInjector. The constructor or the static create method stores fourteen providers.
 * injectMembers then walks the fragment's class chain. It calls the static setters of
 * NavigationControllerFragment_MembersInjector first, then
 * CryptoNavigationControllerFragment_MembersInjector, then this class's own setters. Most
 * providers are resolved with get() at injection time. The crypto data, plain data and crypto
 * manager providers are passed on unresolved, so the fragment can obtain those instances later.
 * injectMembers must run before the fragment reads any of these fields, because until then they
 * are still null.
 */
package com.jallevo.navigation.crypto;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.actioncontrollers.FileActionsController;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.CryptoDbDataProvider;
import com.jallevo.database.DBHelper;
import com.jallevo.ui.encryption.CryptoOverlayBehavior;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.navigation.NavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.NavigationPresenterFactory;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.settings.ScreenChecks;
import com.jallevo.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PCCryptoNavigationControllerFragment_MembersInjector implements MembersInjector<PCCryptoNavigationControllerFragment> {
  private final Provider<NavigationPresenterFactory> presenterFactoryProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * One provider feeds two injection points: the base class's crypto data provider slot and the
   * crypto layer's data provider slot. Both receive the Provider itself rather than an instance.
   */
  private final Provider<CryptoDbDataProvider> cryptoDataProviderAndDataProvider;

  private final Provider<DBDataProvider> dataProvider;

  private final Provider<UploadController> uploadControllerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  /**
   * This provider also feeds two points,
   * CryptoNavigationControllerFragment_MembersInjector.injectDbHelper and this class's
   * injectScreenChecks, and each of them calls get() separately.
   */
  private final Provider<ScreenChecks> dbHelperAndScreenChecksProvider;

  private final Provider<CryptoOverlayBehavior> overlayBehaviorProvider;

  private final Provider<RateTheAppController> rateTheAppControllerProvider;

  private final Provider<FileActionsController.Builder> controllerBuilderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores each provider as given. No provider is called here, so nothing is built until
   * injectMembers runs.
   */
  public PCCryptoNavigationControllerFragment_MembersInjector(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider, Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProviderAndDataProvider,
      Provider<DBDataProvider> dataProvider, Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<ScreenChecks> dbHelperAndScreenChecksProvider,
      Provider<CryptoOverlayBehavior> overlayBehaviorProvider,
      Provider<RateTheAppController> rateTheAppControllerProvider,
      Provider<FileActionsController.Builder> controllerBuilderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.cryptoDataProviderAndDataProvider = cryptoDataProviderAndDataProvider;
    this.dataProvider = dataProvider;
    this.uploadControllerProvider = uploadControllerProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.dbHelperAndScreenChecksProvider = dbHelperAndScreenChecksProvider;
    this.overlayBehaviorProvider = overlayBehaviorProvider;
    this.rateTheAppControllerProvider = rateTheAppControllerProvider;
    this.controllerBuilderProvider = controllerBuilderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that forwards its fourteen providers, in the same order, to the constructor
   * and returns the result as the MembersInjector interface type.
   */
  public static MembersInjector<PCCryptoNavigationControllerFragment> create(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider, Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProviderAndDataProvider,
      Provider<DBDataProvider> dataProvider, Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<ScreenChecks> dbHelperAndScreenChecksProvider,
      Provider<CryptoOverlayBehavior> overlayBehaviorProvider,
      Provider<RateTheAppController> rateTheAppControllerProvider,
      Provider<FileActionsController.Builder> controllerBuilderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PCCryptoNavigationControllerFragment_MembersInjector(presenterFactoryProvider, eventDriverProvider, dbHelperProvider, cryptoDataProviderAndDataProvider, dataProvider, uploadControllerProvider, userSettingsProvider, networkStateObserverProvider, cryptoManagerProvider, dbHelperAndScreenChecksProvider, overlayBehaviorProvider, rateTheAppControllerProvider, controllerBuilderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PCCryptoNavigationControllerFragment instance) {
    // Base-class fields come first, then the crypto layer's, then this class's own. Each group
    // writes its own fields, so the order follows the class chain from base to subclass.
    NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, presenterFactoryProvider.get());
    NavigationControllerFragment_MembersInjector.injectEventDriver(instance, eventDriverProvider.get());
    NavigationControllerFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    // Passed as a Provider, not an instance, so the crypto data source is created only when the
    // fragment calls get() on it.
    NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, cryptoDataProviderAndDataProvider);
    NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, dataProvider);
    NavigationControllerFragment_MembersInjector.injectUploadController(instance, uploadControllerProvider.get());
    NavigationControllerFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    NavigationControllerFragment_MembersInjector.injectNetworkStateObserver(instance, networkStateObserverProvider.get());
    // The crypto manager is likewise injected as an unresolved Provider rather than a built
    // instance.
    CryptoNavigationControllerFragment_MembersInjector.injectCryptoManager(instance, cryptoManagerProvider);
    // Takes a ScreenChecks value from the shared provider. That provider is called again for
    // injectScreenChecks below, so the two fields hold one instance only if the binding is scoped.
    CryptoNavigationControllerFragment_MembersInjector.injectDbHelper(instance, dbHelperAndScreenChecksProvider.get());
    CryptoNavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, cryptoDataProviderAndDataProvider);
    // networkStateObserverProvider.get() is called a second time here, this time for the crypto
    // layer's own field.
    CryptoNavigationControllerFragment_MembersInjector.injectNetworkStateObserver(instance, networkStateObserverProvider.get());
    // This class's own fields start here. They are set through the public static setters below,
    // which write the fragment's fields directly.
    injectOverlayBehavior(instance, overlayBehaviorProvider.get());
    injectRateTheAppController(instance, rateTheAppControllerProvider.get());
    injectControllerBuilder(instance, controllerBuilderProvider.get());
    injectScreenChecks(instance, dbHelperAndScreenChecksProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so any injector can call it, just as injectMembers calls the base
   * injectors' setters. It assigns the value as given, with no null check.
   */
  public static void injectOverlayBehavior(PCCryptoNavigationControllerFragment instance,
      CryptoOverlayBehavior overlayBehavior) {
    instance.overlayBehavior = overlayBehavior;
  }

  public static void injectRateTheAppController(PCCryptoNavigationControllerFragment instance,
      RateTheAppController rateTheAppController) {
    instance.rateTheAppController = rateTheAppController;
  }

  public static void injectControllerBuilder(PCCryptoNavigationControllerFragment instance,
      FileActionsController.Builder controllerBuilder) {
    instance.controllerBuilder = controllerBuilder;
  }

  public static void injectScreenChecks(PCCryptoNavigationControllerFragment instance,
      ScreenChecks screenChecks) {
    instance.screenChecks = screenChecks;
  }

  public static void injectViewModelFactory(PCCryptoNavigationControllerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
