/*
 * Dagger members injector for FolderSettingsActivity. It keeps one Provider per injected
 * dependency, and in injectMembers it takes a value from each and writes it straight into the
 * activity's fields. The error listener is a BaseActivity field, so it is set through
 * BaseActivity_MembersInjector; the other seven fields use this class's static inject methods.
 * These direct writes compile only because the fields are package-private and this class shares
 * the activity's package.
 */
package com.jallevo;

import com.jallevo.actioncontrollers.FavoriteController;
import com.jallevo.actioncontrollers.RenameController;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.flavors.FlavorSettings;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.utils.ErrorListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderSettingsActivity_MembersInjector implements MembersInjector<FolderSettingsActivity> {
  /**
   * Provider for the field declared on BaseActivity rather than on FolderSettingsActivity itself.
   */
  private final Provider<ErrorListener> errorListenerProvider;

  private final Provider<FavoriteController> favoriteControllerProvider;

  private final Provider<RenameController> renameControllerProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<DBHelper> dB_linkProvider;

  private final Provider<UserNameViewModel> userNameViewModelProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<FlavorSettings> flavorSettingsProvider;

  /**
   * Only stores the providers; none is called until injectMembers.
   */
  public FolderSettingsActivity_MembersInjector(
      Provider<ErrorListener> errorListenerProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<RenameController> renameControllerProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<DBHelper> dB_linkProvider,
      Provider<UserNameViewModel> userNameViewModelProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<FlavorSettings> flavorSettingsProvider) {
    this.errorListenerProvider = errorListenerProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.renameControllerProvider = renameControllerProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.dB_linkProvider = dB_linkProvider;
    this.userNameViewModelProvider = userNameViewModelProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.flavorSettingsProvider = flavorSettingsProvider;
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<FolderSettingsActivity> create(
      Provider<ErrorListener> errorListenerProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<RenameController> renameControllerProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<DBHelper> dB_linkProvider,
      Provider<UserNameViewModel> userNameViewModelProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<FlavorSettings> flavorSettingsProvider) {
    return new FolderSettingsActivity_MembersInjector(errorListenerProvider, favoriteControllerProvider, renameControllerProvider, favouritesManagerProvider, dB_linkProvider, userNameViewModelProvider, eventDriverProvider, flavorSettingsProvider);
  }

  @Override
  public void injectMembers(FolderSettingsActivity instance) {
    BaseActivity_MembersInjector.injectErrorListener(instance, errorListenerProvider.get());
    injectFavoriteController(instance, favoriteControllerProvider.get());
    injectRenameController(instance, renameControllerProvider.get());
    injectFavouritesManager(instance, favouritesManagerProvider.get());
    injectDB_link(instance, dB_linkProvider.get());
    injectUserNameViewModel(instance, userNameViewModelProvider.get());
    injectEventDriver(instance, eventDriverProvider.get());
    injectFlavorSettings(instance, flavorSettingsProvider.get());
  }

  /**
   * Each static setter writes one field and does nothing else, so it can also be called outside
   * injectMembers.
   */
  public static void injectFavoriteController(FolderSettingsActivity instance,
      FavoriteController favoriteController) {
    instance.favoriteController = favoriteController;
  }

  public static void injectRenameController(FolderSettingsActivity instance,
      RenameController renameController) {
    instance.renameController = renameController;
  }

  public static void injectFavouritesManager(FolderSettingsActivity instance,
      FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  /**
   * Named after the DB_link field as it stands.
   */
  public static void injectDB_link(FolderSettingsActivity instance, DBHelper DB_link) {
    instance.DB_link = DB_link;
  }

  public static void injectUserNameViewModel(FolderSettingsActivity instance,
      UserNameViewModel userNameViewModel) {
    instance.userNameViewModel = userNameViewModel;
  }

  /**
   * The same EventDriver value is used in the activity for favourite, rename and share-stopped
   * listening.
   */
  public static void injectEventDriver(FolderSettingsActivity instance, EventDriver eventDriver) {
    instance.eventDriver = eventDriver;
  }

  public static void injectFlavorSettings(FolderSettingsActivity instance,
      FlavorSettings flavorSettings) {
    instance.flavorSettings = flavorSettings;
  }
}
