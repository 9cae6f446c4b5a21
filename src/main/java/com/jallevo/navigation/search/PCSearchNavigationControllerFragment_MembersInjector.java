package com.jallevo.navigation.search;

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

/**
 * Dagger members injector that fills the injected fields of the search fragment and of its two
 * base classes. It holds thirteen providers. injectMembers sets the NavigationControllerFragment
 * members first, then the PCNavigationControllerFragment members, then the two provider fields
 * declared on the search fragment itself. Some members get an instance resolved at injection time,
 * while others get the provider itself and resolve it only when the fragment calls get().
 * Injection has to finish before the fragment's onCreate, which calls dataProviderProvider.get().
 */
public final class PCSearchNavigationControllerFragment_MembersInjector
    implements MembersInjector<PCSearchNavigationControllerFragment> {
  private final Provider<NavigationPresenterFactory> presenterFactoryProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * Handed to the base injector as a provider, not as a resolved instance.
   */
  private final Provider<CryptoDbDataProvider> cryptoDataProvider;

  /**
   * The base class's DBDataProvider source, separate from searchDataProviderProvider, which fills
   * the search fragment's own field.
   */
  private final Provider<DBDataProvider> dataProvider;

  private final Provider<UploadController> uploadControllerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<PCFileActionsController.Builder> actionsBuilderProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  /**
   * Passed on unresolved, so no music player is created at injection time.
   */
  private final Provider<PCloudMusicPlayer> musicPlayerProvider;

  /**
   * Stored on the fragment as a provider; createNavigationPresenter calls get() on it each time it
   * runs.
   */
  private final Provider<PCSearchNavigationPresenter> presenterProvider;

  /**
   * Fills the search fragment's dataProviderProvider field, which both onCreate and
   * createDataProvider call.
   */
  private final Provider<SearchDataProvider> searchDataProviderProvider;

  public PCSearchNavigationControllerFragment_MembersInjector(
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
      Provider<PCloudMusicPlayer> musicPlayerProvider,
      Provider<PCSearchNavigationPresenter> presenterProvider,
      Provider<SearchDataProvider> searchDataProviderProvider) {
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
    this.presenterProvider = presenterProvider;
    this.searchDataProviderProvider = searchDataProviderProvider;
  }

  /**
   * Forwards the providers unchanged and in the same order the constructor takes them.
   */
  public static MembersInjector<PCSearchNavigationControllerFragment> create(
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
      Provider<PCloudMusicPlayer> musicPlayerProvider,
      Provider<PCSearchNavigationPresenter> presenterProvider,
      Provider<SearchDataProvider> searchDataProviderProvider) {
    return new PCSearchNavigationControllerFragment_MembersInjector(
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
        musicPlayerProvider,
        presenterProvider,
        searchDataProviderProvider);
  }

  @Override
  public void injectMembers(PCSearchNavigationControllerFragment instance) {
    // Base-class members come first. Each injector call followed by get() resolves its instance
    // now, at injection time.
    NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, presenterFactoryProvider.get());
    NavigationControllerFragment_MembersInjector.injectEventDriver(instance, eventDriverProvider.get());
    NavigationControllerFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    // The provider itself is passed, so the crypto data provider is resolved only later, when the
    // fragment asks for it.
    NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, cryptoDataProvider);
    // Also passed unresolved, like the crypto provider above.
    NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, dataProvider);
    NavigationControllerFragment_MembersInjector.injectUploadController(instance, uploadControllerProvider.get());
    NavigationControllerFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    NavigationControllerFragment_MembersInjector.injectNetworkStateObserver(instance, networkStateObserverProvider.get());
    // Members of the PCNavigationControllerFragment level, set after the
    // NavigationControllerFragment members.
    PCNavigationControllerFragment_MembersInjector.injectActionsBuilder(instance, actionsBuilderProvider.get());
    PCNavigationControllerFragment_MembersInjector.injectFavouritesManager(instance, favouritesManagerProvider.get());
    // A provider rather than an instance, matching the field type the base injector expects.
    PCNavigationControllerFragment_MembersInjector.injectMusicPlayerProvider(instance, musicPlayerProvider);
    // The search fragment's own fields are set last. Both are providers, so nothing is resolved
    // here.
    injectPresenterProvider(instance, presenterProvider);
    injectDataProviderProvider(instance, searchDataProviderProvider);
  }

  /**
   * Writes the field directly. That works only because presenterProvider has package visibility
   * and this class is in the same package; making the field private would break this assignment.
   */
  public static void injectPresenterProvider(
      PCSearchNavigationControllerFragment instance,
      Provider<PCSearchNavigationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Same direct-write rule as above. This parameter's name differs from the injector field
   * searchDataProviderProvider, but it holds the same provider.
   */
  public static void injectDataProviderProvider(
      PCSearchNavigationControllerFragment instance,
      Provider<SearchDataProvider> dataProviderProvider) {
    instance.dataProviderProvider = dataProviderProvider;
  }
}
