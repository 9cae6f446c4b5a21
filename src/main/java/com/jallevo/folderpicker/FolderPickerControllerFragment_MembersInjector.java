/*
 * Fills the fields of a FolderPickerControllerFragment from eleven providers that are stored once
 * in the constructor. injectMembers first sets the eight members the fragment inherits, through
 * NavigationControllerFragment_MembersInjector, and then sets the three fields declared on the
 * fragment itself, through the static helpers below. Six inherited members receive an object
 * resolved with get() at injection time. The two data providers and all three of the fragment's
 * own members receive the Provider itself, so the fragment decides when to resolve those values.
 */
package com.jallevo.folderpicker;

import com.jallevo.actioncontrollers.FileActionsController;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.CryptoDbDataProvider;
import com.jallevo.database.DBHelper;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.navigation.NavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.NavigationPresenterFactory;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderPickerControllerFragment_MembersInjector implements MembersInjector<FolderPickerControllerFragment> {
  private final Provider<NavigationPresenterFactory> presenterFactoryProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<CryptoDbDataProvider> cryptoDataProvider;

  private final Provider<DBDataProvider> dataProvider;

  private final Provider<UploadController> uploadControllerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<FileActionsController.Builder> cryptoActionBuilderProvider;

  private final Provider<FileActionsController.Builder> plainActionBuilderProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  /**
   * Stores each provider without calling it, so nothing is resolved until injectMembers runs. The
   * order of the arguments decides which field each provider lands in.
   */
  public FolderPickerControllerFragment_MembersInjector(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider, Provider<DBHelper> dbHelperProvider, Provider<CryptoDbDataProvider> cryptoDataProvider,
      Provider<DBDataProvider> dataProvider, Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<FileActionsController.Builder> cryptoActionBuilderProvider,
      Provider<FileActionsController.Builder> plainActionBuilderProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.cryptoDataProvider = cryptoDataProvider;
    this.dataProvider = dataProvider;
    this.uploadControllerProvider = uploadControllerProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.cryptoActionBuilderProvider = cryptoActionBuilderProvider;
    this.plainActionBuilderProvider = plainActionBuilderProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  /**
   * Both builder parameters have the type Provider<FileActionsController.Builder>, so only their
   * position tells them apart. Swapping cryptoActionBuilderProvider and plainActionBuilderProvider
   * would still compile, and the crypto builder would then be injected into the plain field and
   * the plain builder into the crypto field.
   */
  public static MembersInjector<FolderPickerControllerFragment> create(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDbDataProvider,
      Provider<DBDataProvider> dbDataProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<FileActionsController.Builder> cryptoActionBuilderProvider,
      Provider<FileActionsController.Builder> plainActionBuilderProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    // cryptoDbDataProvider and dbDataProvider are stored in the cryptoDataProvider and
    // dataProvider fields. Their positions decide this mapping, not their names.
    return new FolderPickerControllerFragment_MembersInjector(presenterFactoryProvider, eventDriverProvider,
        dbHelperProvider, cryptoDbDataProvider, dbDataProvider, uploadControllerProvider, userSettingsProvider, networkStateObserverProvider, cryptoActionBuilderProvider,
        plainActionBuilderProvider, cryptoManagerProvider);
  }

  @Override
  public void injectMembers(FolderPickerControllerFragment instance) {
    
    // Each get() in this group runs during injection, so an error while building any of these
    // objects is thrown from injectMembers before the fragment's own three fields are set.
    NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, presenterFactoryProvider.get());
        
    NavigationControllerFragment_MembersInjector.injectEventDriver(instance, eventDriverProvider.get());
        
    NavigationControllerFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
        
    // This call and the next pass the Provider unresolved, so the fragment obtains a
    // CryptoDbDataProvider or DBDataProvider only when it calls get() itself.
    NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, cryptoDataProvider);
        
    NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, dataProvider);
        
    NavigationControllerFragment_MembersInjector.injectUploadController(instance, uploadControllerProvider.get());
        
    NavigationControllerFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
        
    NavigationControllerFragment_MembersInjector.injectNetworkStateObserver(instance, networkStateObserverProvider.get());
        
    // The fragment's own fields also receive Providers rather than instances, so a builder or
    // CryptoManager is created only when the fragment asks for one.
    injectCryptoActionBuilder(instance, cryptoActionBuilderProvider);
    injectPlainActionBuilder(instance, plainActionBuilderProvider);
    injectCryptoManager(instance, cryptoManagerProvider);
  }

  /**
   * Assigns the field directly, so cryptoActionBuilder on the fragment must be visible within this
   * package. The two helpers below rely on the same visibility.
   */
  public static void injectCryptoActionBuilder(FolderPickerControllerFragment instance,
      Provider<FileActionsController.Builder>cryptoActionBuilder) {
    instance.cryptoActionBuilder = cryptoActionBuilder;
  }

  public static void injectPlainActionBuilder(FolderPickerControllerFragment instance,
      Provider<FileActionsController.Builder>plainActionBuilder) {
    instance.plainActionBuilder = plainActionBuilder;
  }

  public static void injectCryptoManager(FolderPickerControllerFragment instance,
      Provider<CryptoManager>cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }
}
