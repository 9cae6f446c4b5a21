/*
 * Fills the injectable fields of a PCNavigationControllerFragment from eleven Dagger providers
 * that are handed in at construction. injectMembers first sets the fields the fragment inherits,
 * through NavigationControllerFragment_MembersInjector, and then the three fields declared on the
 * fragment itself, through the static inject methods here. Most dependencies are resolved once per
 * injection by calling get(). The crypto data provider, the data provider and the music player are
 * instead passed on as Provider objects, so the fragment decides when to obtain those instances.
 * Each static inject method can also be called on its own to set a single field.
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

public final class PCNavigationControllerFragment_MembersInjector
        implements MembersInjector<PCNavigationControllerFragment> {
  private final Provider<NavigationPresenterFactory> presenterFactoryProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * The fragment receives this provider itself; nothing here ever calls get() on it.
   */
  private final Provider<CryptoDbDataProvider> cryptoDataProvider;

  private final Provider<DBDataProvider> dataProvider;

  private final Provider<UploadController> uploadControllerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<PCFileActionsController.Builder> actionsBuilderProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  /**
   * Like the two data providers above, this is forwarded to the fragment without being resolved.
   */
  private final Provider<PCloudMusicPlayer> musicPlayerProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs.
   */
  public PCNavigationControllerFragment_MembersInjector(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProvider,
      Provider<DBDataProvider> dataProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<PCFileActionsController.Builder> actionsBuilderProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<PCloudMusicPlayer> musicPlayerProvider) {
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
  }

  /**
   * Static counterpart of the constructor; it takes the providers in the same order.
   */
  public static MembersInjector<PCNavigationControllerFragment> create(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProvider,
      Provider<DBDataProvider> dataProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<PCFileActionsController.Builder> actionsBuilderProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<PCloudMusicPlayer> musicPlayerProvider) {
    return new PCNavigationControllerFragment_MembersInjector(
        presenterFactoryProvider,
        eventDriverProvider,
        dbHelperProvider,
        cryptoDataProvider,
        dataProvider,
        uploadControllerProvider,
        userSettingsProvider,
        networkStateObserverProvider,
        actionsBuilderProvider,
        favouritesManagerProvider,
        musicPlayerProvider);
  }

  /**
   * Inherited fields are set first and subclass fields last. Every field is assigned, and no value
   * is checked for null.
   */
  @Override
  public void injectMembers(PCNavigationControllerFragment instance) {
    NavigationControllerFragment_MembersInjector.injectPresenterFactory(
        instance, presenterFactoryProvider.get());
    NavigationControllerFragment_MembersInjector.injectEventDriver(
        instance, eventDriverProvider.get());
    NavigationControllerFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    // Passes the provider rather than an instance, so the fragment can fetch a crypto data
    // provider later, and more than once if needed.
    NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(
        instance, cryptoDataProvider);
    NavigationControllerFragment_MembersInjector.injectDataProviderProvider(
        instance, dataProvider);
    NavigationControllerFragment_MembersInjector.injectUploadController(
        instance, uploadControllerProvider.get());
    NavigationControllerFragment_MembersInjector.injectUserSettings(
        instance, userSettingsProvider.get());
    NavigationControllerFragment_MembersInjector.injectNetworkStateObserver(
        instance, networkStateObserverProvider.get());
    // These three fields are declared on PCNavigationControllerFragment, so they are set by this
    // class rather than by the base injector.
    injectActionsBuilder(instance, actionsBuilderProvider.get());
    injectFavouritesManager(instance, favouritesManagerProvider.get());
    injectMusicPlayerProvider(instance, musicPlayerProvider);
  }

  /**
   * Writes the field directly, which means the field cannot be private on the fragment.
   */
  public static void injectActionsBuilder(
      PCNavigationControllerFragment instance, PCFileActionsController.Builder actionsBuilder) {
    instance.actionsBuilder = actionsBuilder;
  }

  public static void injectFavouritesManager(
      PCNavigationControllerFragment instance, FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectMusicPlayerProvider(
      PCNavigationControllerFragment instance, Provider<PCloudMusicPlayer> musicPlayerProvider) {
    instance.musicPlayerProvider = musicPlayerProvider;
  }
}
