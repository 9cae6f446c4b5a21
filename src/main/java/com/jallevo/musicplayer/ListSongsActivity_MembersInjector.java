/*
 * Fills the injectable fields of a ListSongsActivity from four providers: the music player, the
 * database helper, the API connector and the image loader. The constructor or create captures the
 * providers. injectMembers then asks each provider for one value per call and hands it to the
 * matching static setter, which writes the field directly. Because the setters assign the
 * activity's fields by name from this package, those fields must stay non-private.
 */
package com.jallevo.musicplayer;

import com.jallevo.database.DBHelper;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListSongsActivity_MembersInjector implements MembersInjector<ListSongsActivity> {
  private final Provider<PCloudMusicPlayer> musicPlayerProvider;

  private final Provider<DBHelper> dB_linkProvider;

  private final Provider<PCApiConnector> aPIConnectorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ListSongsActivity_MembersInjector(
      Provider<PCloudMusicPlayer> musicPlayerProvider,
      Provider<DBHelper> dB_linkProvider,
      Provider<PCApiConnector> aPIConnectorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.musicPlayerProvider = musicPlayerProvider;
    this.dB_linkProvider = dB_linkProvider;
    this.aPIConnectorProvider = aPIConnectorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ListSongsActivity> create(
      Provider<PCloudMusicPlayer> musicPlayerProvider,
      Provider<DBHelper> dB_linkProvider,
      Provider<PCApiConnector> aPIConnectorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ListSongsActivity_MembersInjector(
        musicPlayerProvider, dB_linkProvider, aPIConnectorProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ListSongsActivity instance) {
    // Each call takes a fresh get() from every provider, so whether two activities share an
    // instance depends on each provider's scope, not on this class.
    injectMusicPlayer(instance, musicPlayerProvider.get());
    injectDB_link(instance, dB_linkProvider.get());
    injectAPIConnector(instance, aPIConnectorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static so a caller can set this one field without building the whole injector.
   */
  public static void injectMusicPlayer(ListSongsActivity instance, PCloudMusicPlayer musicPlayer) {
    instance.musicPlayer = musicPlayer;
  }

  public static void injectDB_link(ListSongsActivity instance, DBHelper DB_link) {
    instance.DB_link = DB_link;
  }

  public static void injectAPIConnector(ListSongsActivity instance, PCApiConnector APIConnector) {
    instance.APIConnector = APIConnector;
  }

  public static void injectImageLoader(ListSongsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
