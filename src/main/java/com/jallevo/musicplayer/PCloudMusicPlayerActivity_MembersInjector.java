/*
 * Fills six dependencies into a PCloudMusicPlayerActivity by writing its fields directly, as a
 * Dagger MembersInjector. It keeps one javax.inject Provider per dependency; injectMembers takes a
 * value from each provider and passes it to the matching static inject method. The static methods
 * can also be called on their own to set a single field. Because the fields are assigned from
 * outside the activity, they must stay visible to this package.
 */
package com.jallevo.musicplayer;

import com.jallevo.database.DBHelper;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.settings.FileNavigationSettings;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PCloudMusicPlayerActivity_MembersInjector
    implements MembersInjector<PCloudMusicPlayerActivity> {
  /**
   * Each provider is queried on every injectMembers call, so whether instances are shared depends
   * on how the provider is bound.
   */
  private final Provider<PCApiConnector> aPIConnectorProvider;

  private final Provider<DBHelper> dB_linkProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PCloudMusicPlayer> musicPlayerProvider;

  private final Provider<MusicPlayerSettings> musicPlayerSettingsProvider;

  private final Provider<FileNavigationSettings> fileNavigationSettingsProvider;

  public PCloudMusicPlayerActivity_MembersInjector(
      Provider<PCApiConnector> aPIConnectorProvider,
      Provider<DBHelper> dB_linkProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PCloudMusicPlayer> musicPlayerProvider,
      Provider<MusicPlayerSettings> musicPlayerSettingsProvider,
      Provider<FileNavigationSettings> fileNavigationSettingsProvider) {
    this.aPIConnectorProvider = aPIConnectorProvider;
    this.dB_linkProvider = dB_linkProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.musicPlayerProvider = musicPlayerProvider;
    this.musicPlayerSettingsProvider = musicPlayerSettingsProvider;
    this.fileNavigationSettingsProvider = fileNavigationSettingsProvider;
  }

  /**
   * Static factory that only wraps the constructor; its arguments must come in the same order as
   * the constructor's.
   */
  public static MembersInjector<PCloudMusicPlayerActivity> create(
      Provider<PCApiConnector> aPIConnectorProvider,
      Provider<DBHelper> dB_linkProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PCloudMusicPlayer> musicPlayerProvider,
      Provider<MusicPlayerSettings> musicPlayerSettingsProvider,
      Provider<FileNavigationSettings> fileNavigationSettingsProvider) {
    return new PCloudMusicPlayerActivity_MembersInjector(
        aPIConnectorProvider,
        dB_linkProvider,
        imageLoaderProvider,
        musicPlayerProvider,
        musicPlayerSettingsProvider,
        fileNavigationSettingsProvider);
  }

  /**
   * Providers are queried one by one in this order, so if a get() throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(PCloudMusicPlayerActivity instance) {
    injectAPIConnector(instance, aPIConnectorProvider.get());
    injectDB_link(instance, dB_linkProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMusicPlayer(instance, musicPlayerProvider.get());
    injectMusicPlayerSettings(instance, musicPlayerSettingsProvider.get());
    injectFileNavigationSettings(instance, fileNavigationSettingsProvider.get());
  }

  /**
   * Assigns the field directly with no checks; each injectX method below works the same way for
   * its own field.
   */
  public static void injectAPIConnector(
      PCloudMusicPlayerActivity instance, PCApiConnector aPIConnector) {
    instance.APIConnector = aPIConnector;
  }

  public static void injectDB_link(PCloudMusicPlayerActivity instance, DBHelper dB_link) {
    instance.DB_link = dB_link;
  }

  public static void injectImageLoader(
      PCloudMusicPlayerActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectMusicPlayer(
      PCloudMusicPlayerActivity instance, PCloudMusicPlayer musicPlayer) {
    instance.musicPlayer = musicPlayer;
  }

  public static void injectMusicPlayerSettings(
      PCloudMusicPlayerActivity instance, MusicPlayerSettings musicPlayerSettings) {
    instance.musicPlayerSettings = musicPlayerSettings;
  }

  public static void injectFileNavigationSettings(
      PCloudMusicPlayerActivity instance, FileNavigationSettings fileNavigationSettings) {
    instance.fileNavigationSettings = fileNavigationSettings;
  }
}
