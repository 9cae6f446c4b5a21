/*
 * Fills the fields that PCHiddenNavigationControllerFragment inherits from
 * NavigationControllerFragment and PCNavigationControllerFragment, plus its own field. It keeps
 * one Provider per dependency. In injectMembers it calls each level's static inject helpers, going
 * from the base class down to the subclass. Some dependencies are resolved with get() at injection
 * time, so the fragment receives a single instance of each. The crypto and DB data providers, the
 * music player and the hidden data provider are instead handed over as Providers, which the
 * fragment resolves later.
 */
package com.jallevo.navigation;

import com.jallevo.FavouritesManager;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.ui.CryptoDbDataProvider;
import com.jallevo.database.DBHelper;
import com.jallevo.musicplayer.PCloudMusicPlayer;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PCHiddenNavigationControllerFragment_MembersInjector implements MembersInjector<PCHiddenNavigationControllerFragment> {
  /**
   * Fields mirror the constructor parameters one to one. The parameter order in create must match
   * the order the constructor expects.
   */
  private final Provider<NavigationPresenterFactory> presenterFactoryProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<CryptoDbDataProvider> cryptoDataProvider;

  private final Provider<DBDataProvider> dataProvider;

  private final Provider<UploadController> uploadControllerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<PCFileActionsController.Builder> actionsBuilderProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<PCloudMusicPlayer> musicPlayerProvider;

  private final Provider<HiddenFolderDataProvider> hiddenDataProviderProvider;

  /**
   * Only stores the Providers and calls none of them, so building the injector creates no
   * dependencies.
   */
  public PCHiddenNavigationControllerFragment_MembersInjector(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider, Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProvider, Provider<DBDataProvider> dataProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<PCFileActionsController.Builder> actionsBuilderProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<PCloudMusicPlayer> musicPlayerProvider,
      Provider<HiddenFolderDataProvider> hiddenDataProviderProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.cryptoDataProvider = cryptoDataProvider;
    this.dataProvider = dataProvider;
    this.uploadControllerProvider = uploadControllerProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.actionsBuilderProvider = actionsBuilderProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.musicPlayerProvider = musicPlayerProvider;
    this.hiddenDataProviderProvider = hiddenDataProviderProvider;
  }

  /**
   * Static factory that forwards all twelve Providers unchanged, in constructor order.
   */
  public static MembersInjector<PCHiddenNavigationControllerFragment> create(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider, Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProvider, Provider<DBDataProvider> dataProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<PCFileActionsController.Builder> actionsBuilderProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<PCloudMusicPlayer> musicPlayerProvider,
      Provider<HiddenFolderDataProvider> hiddenDataProviderProvider) {
    return new PCHiddenNavigationControllerFragment_MembersInjector(presenterFactoryProvider, eventDriverProvider, dbHelperProvider, cryptoDataProvider, dataProvider, uploadControllerProvider, userSettingsProvider, networkStateObserverProvider, actionsBuilderProvider, favouritesManagerProvider, musicPlayerProvider, hiddenDataProviderProvider);
  }

  @Override
  public void injectMembers(PCHiddenNavigationControllerFragment instance) {
    // Base-class fields come first. For presenter factory, event driver and DB helper, the value
    // from get() at this moment is what the fragment keeps.
    NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, presenterFactoryProvider.get());
    NavigationControllerFragment_MembersInjector.injectEventDriver(instance, eventDriverProvider.get());
    NavigationControllerFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    // Passed as Providers rather than instances, so the fragment decides when to resolve them.
    NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, cryptoDataProvider);
    NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, dataProvider);
    NavigationControllerFragment_MembersInjector.injectUploadController(instance, uploadControllerProvider.get());
    NavigationControllerFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    NavigationControllerFragment_MembersInjector.injectNetworkStateObserver(instance, networkStateObserverProvider.get());
    // PCNavigationControllerFragment's fields: the actions builder and favourites manager are
    // resolved now. The music player stays a Provider, matching that class's Provider field.
    PCNavigationControllerFragment_MembersInjector.injectActionsBuilder(instance, actionsBuilderProvider.get());
    PCNavigationControllerFragment_MembersInjector.injectFavouritesManager(instance, favouritesManagerProvider.get());
    PCNavigationControllerFragment_MembersInjector.injectMusicPlayerProvider(instance, musicPlayerProvider);
    // The subclass's own field is set last. createDataProvider calls get() on it for each data
    // provider it builds.
    injectDataProviderProvider(instance, hiddenDataProviderProvider);
  }

  /**
   * Assigns the field directly, which works because dataProviderProvider is package-private and
   * this class is in the same package.
   */
  public static void injectDataProviderProvider(
      PCHiddenNavigationControllerFragment instance,
      Provider<HiddenFolderDataProvider> dataProviderProvider) {
    instance.dataProviderProvider = dataProviderProvider;
  }
}
