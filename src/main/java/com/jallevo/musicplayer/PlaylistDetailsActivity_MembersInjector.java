/*
 * Fills the five @Inject fields of PlaylistDetailsActivity from javax.inject Providers given at
 * construction. create and the constructor only store the providers; injectMembers asks each one
 * for an instance and assigns it straight to the package-private field, which is why this class
 * lives in the same package.
 */
package com.jallevo.musicplayer;

import com.jallevo.database.DBHelper;
import com.jallevo.FavouritesManager;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaylistDetailsActivity_MembersInjector implements MembersInjector<PlaylistDetailsActivity> {
  private final Provider<PCloudMusicPlayer> musicPlayerProvider;

  private final Provider<DBHelper> dB_linkProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PCApiConnector> aPIConnectorProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  public PlaylistDetailsActivity_MembersInjector(Provider<PCloudMusicPlayer> musicPlayerProvider,
      Provider<DBHelper> dB_linkProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<PCApiConnector> aPIConnectorProvider,
      Provider<FavouritesManager> favouritesManagerProvider) {
    this.musicPlayerProvider = musicPlayerProvider;
    this.dB_linkProvider = dB_linkProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.aPIConnectorProvider = aPIConnectorProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PlaylistDetailsActivity> create(
      Provider<PCloudMusicPlayer> musicPlayerProvider,
      Provider<DBHelper> dB_linkProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PCApiConnector> aPIConnectorProvider,
      Provider<FavouritesManager> favouritesManagerProvider) {
    return new PlaylistDetailsActivity_MembersInjector(
        musicPlayerProvider, dB_linkProvider, imageLoaderProvider, aPIConnectorProvider, favouritesManagerProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so the provider's scope decides whether
   * activities share one instance. Fields are set in declaration order, and all five must be in
   * place before onCreate uses DB_link.
   */
  @Override
  public void injectMembers(PlaylistDetailsActivity instance) {
    injectMusicPlayer(instance, musicPlayerProvider.get());
    injectDB_link(instance, dB_linkProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAPIConnector(instance, aPIConnectorProvider.get());
    injectFavouritesManager(instance, favouritesManagerProvider.get());
  }

  /**
   * Each static helper sets a single field on its own, so one dependency can be assigned without
   * going through injectMembers.
   */
  public static void injectMusicPlayer(
      PlaylistDetailsActivity instance, PCloudMusicPlayer musicPlayer) {
    instance.musicPlayer = musicPlayer;
  }

  public static void injectDB_link(
      PlaylistDetailsActivity instance, DBHelper DB_link) {
    instance.DB_link = DB_link;
  }

  public static void injectImageLoader(
      PlaylistDetailsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAPIConnector(
      PlaylistDetailsActivity instance, PCApiConnector APIConnector) {
    instance.APIConnector = APIConnector;
  }

  public static void injectFavouritesManager(
      PlaylistDetailsActivity instance, FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }
}
