/*
 * Fills the dependency fields of a PCFavoritesControllerFragment as a Dagger MembersInjector. The
 * constructor or create stores twelve providers, and injectMembers assigns them along the class
 * chain. NavigationControllerFragment fields come first, then PCNavigationControllerFragment
 * fields, then the fragment's own data provider field. Most providers are resolved with get()
 * during injection. The crypto data, plain data, music player and favourites data providers are
 * handed over as Providers, so the fragment decides when to create those instances. Until
 * injectMembers has run, every one of these fields is still null.
 */
package com.jallevo.navigation.favorites;

import com.jallevo.FavouritesManager;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.ui.CryptoDbDataProvider;
import com.jallevo.database.DBHelper;
import com.jallevo.musicplayer.PCloudMusicPlayer;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.navigation.NavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.NavigationPresenterFactory;
import com.jallevo.navigation.PCFileActionsController;
import com.jallevo.navigation.PCNavigationControllerFragment_MembersInjector;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PCFavoritesControllerFragment_MembersInjector implements MembersInjector<PCFavoritesControllerFragment> {
  private final Provider<NavigationPresenterFactory> presenterFactoryProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * Despite its name, this holds a Provider, which is passed on unresolved rather than called.
   */
  private final Provider<CryptoDbDataProvider> cryptoDataProvider;

  /**
   * Also passed on as a Provider, not as a resolved instance.
   */
  private final Provider<DBDataProvider> dataProvider;

  private final Provider<UploadController> uploadControllerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<PCFileActionsController.Builder> actionsBuilderProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<PCloudMusicPlayer> musicPlayerProvider;

  /**
   * Delivered to the fragment's dataProviderProvider, which createDataProvider calls for each new
   * data source.
   */
  private final Provider<FavoritesDataProvider> favoritesDataProvider;

  /**
   * Only stores references. No provider is called until injectMembers runs.
   */
  public PCFavoritesControllerFragment_MembersInjector(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider, Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProvider, Provider<DBDataProvider> dataProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<PCFileActionsController.Builder> actionsBuilderProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<PCloudMusicPlayer> musicPlayerProvider,
      Provider<FavoritesDataProvider> favoritesDataProvider) {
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
    this.favoritesDataProvider = favoritesDataProvider;
  }

  /**
   * Forwards the twelve providers unchanged, in constructor order, and returns the injector as its
   * interface type.
   */
  public static MembersInjector<PCFavoritesControllerFragment> create(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider, Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProvider, Provider<DBDataProvider> dataProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<PCFileActionsController.Builder> actionsBuilderProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<PCloudMusicPlayer> musicPlayerProvider,
      Provider<FavoritesDataProvider> favoritesDataProvider) {
    return new PCFavoritesControllerFragment_MembersInjector(presenterFactoryProvider, eventDriverProvider, dbHelperProvider, cryptoDataProvider, dataProvider, uploadControllerProvider, userSettingsProvider, networkStateObserverProvider, actionsBuilderProvider, favouritesManagerProvider, musicPlayerProvider, favoritesDataProvider);
  }

  @Override
  public void injectMembers(PCFavoritesControllerFragment instance) {
    // Each get() resolves a dependency now, so a failure to build one shows up during injection
    // rather than later in the fragment.
    NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, presenterFactoryProvider.get());
    NavigationControllerFragment_MembersInjector.injectEventDriver(instance, eventDriverProvider.get());
    NavigationControllerFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    // These two go in as Providers, and the base class resolves them when it needs them.
    NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, cryptoDataProvider);
    NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, dataProvider);
    NavigationControllerFragment_MembersInjector.injectUploadController(instance, uploadControllerProvider.get());
    NavigationControllerFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    NavigationControllerFragment_MembersInjector.injectNetworkStateObserver(instance, networkStateObserverProvider.get());
    // PCNavigationControllerFragment fields follow the base ones. The music player stays a
    // Provider, so it is created only when requested.
    PCNavigationControllerFragment_MembersInjector.injectActionsBuilder(instance, actionsBuilderProvider.get());
    PCNavigationControllerFragment_MembersInjector.injectFavouritesManager(instance, favouritesManagerProvider.get());
    PCNavigationControllerFragment_MembersInjector.injectMusicPlayerProvider(instance, musicPlayerProvider);
    // Set last. The fragment's createDataProvider depends on this field.
    injectDataProviderProvider(instance, favoritesDataProvider);
  }

  /**
   * Public and static, so any injector can call it. It assigns the Provider as given, with no null
   * check.
   */
  public static void injectDataProviderProvider(PCFavoritesControllerFragment instance,
      Provider<FavoritesDataProvider> dataProviderProvider) {
    instance.dataProviderProvider = dataProviderProvider;
  }
}
