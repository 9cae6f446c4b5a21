/*
 * Injects ImagesControllerFragment's members, including the fields it inherits. injectMembers
 * fills the fields declared by NavigationControllerFragment first, then those of
 * PCNavigationControllerFragment, then the fragment's own dataProviderProvider, using the static
 * inject methods of each level's injector. Most dependencies are resolved with get() at injection
 * time. The crypto data provider, data provider, music player and category data provider are
 * handed over as Provider objects, so the fragment calls get() itself when it needs one, as
 * createDataProvider does.
 */
package com.jallevo.navigation.categories;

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

public final class ImagesControllerFragment_MembersInjector implements MembersInjector<ImagesControllerFragment> {
  /**
   * Twelve providers, one per injected member, kept in the same order injectMembers uses them.
   */
  private final Provider<NavigationPresenterFactory> presenterFactoryProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<CryptoDbDataProvider> cryptoDataProvider;

  /**
   * dataProvider feeds the base class's data provider field. dataProvider2 below feeds the
   * CategoryDbDataProvider field declared on ImagesControllerFragment.
   */
  private final Provider<DBDataProvider> dataProvider;

  private final Provider<UploadController> uploadControllerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<PCFileActionsController.Builder> actionsBuilderProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<PCloudMusicPlayer> musicPlayerProvider;

  private final Provider<CategoryDbDataProvider> dataProvider2;

  /**
   * Arguments are stored as given, and no provider is called until injectMembers runs.
   */
  public ImagesControllerFragment_MembersInjector(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider, Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProvider,
      Provider<DBDataProvider> dataProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<PCFileActionsController.Builder> actionsBuilderProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<PCloudMusicPlayer> musicPlayerProvider,
      Provider<CategoryDbDataProvider> dataProvider2) {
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
    this.dataProvider2 = dataProvider2;
  }

  /**
   * Static factory equivalent to the constructor, taking the same twelve providers in the same
   * order.
   */
  public static MembersInjector<ImagesControllerFragment> create(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider, Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProvider,
      Provider<DBDataProvider> dataProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<PCFileActionsController.Builder> actionsBuilderProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<PCloudMusicPlayer> musicPlayerProvider,
      Provider<CategoryDbDataProvider> dataProvider2) {
    return new ImagesControllerFragment_MembersInjector(presenterFactoryProvider, eventDriverProvider, dbHelperProvider, cryptoDataProvider, dataProvider, uploadControllerProvider, userSettingsProvider, networkStateObserverProvider, actionsBuilderProvider, favouritesManagerProvider, musicPlayerProvider, dataProvider2);
  }

  @Override
  public void injectMembers(ImagesControllerFragment instance) {
    // Superclass members are injected before subclass ones, following the hierarchy down from
    // NavigationControllerFragment.
    NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, presenterFactoryProvider.get());
    NavigationControllerFragment_MembersInjector.injectEventDriver(instance, eventDriverProvider.get());
    NavigationControllerFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    // The Provider itself is passed rather than a resolved instance, so no CryptoDbDataProvider is
    // obtained at injection time.
    NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, cryptoDataProvider);
    NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, dataProvider);
    NavigationControllerFragment_MembersInjector.injectUploadController(instance, uploadControllerProvider.get());
    NavigationControllerFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    NavigationControllerFragment_MembersInjector.injectNetworkStateObserver(instance, networkStateObserverProvider.get());
    // Members declared by PCNavigationControllerFragment, set after every
    // NavigationControllerFragment member.
    PCNavigationControllerFragment_MembersInjector.injectActionsBuilder(instance, actionsBuilderProvider.get());
    PCNavigationControllerFragment_MembersInjector.injectFavouritesManager(instance, favouritesManagerProvider.get());
    // The music player is also passed as a Provider, so no player instance is obtained during
    // injection.
    PCNavigationControllerFragment_MembersInjector.injectMusicPlayerProvider(instance, musicPlayerProvider);
    // The fragment's own field comes last and receives the Provider, which createDataProvider
    // calls each time it runs.
    injectDataProviderProvider(instance, dataProvider2);
  }

  /**
   * Public and static so this one field can be set without supplying the other eleven
   * dependencies.
   */
  public static void injectDataProviderProvider(ImagesControllerFragment instance,
      Provider<CategoryDbDataProvider> dataProviderProvider) {
    instance.dataProviderProvider = dataProviderProvider;
  }
}
