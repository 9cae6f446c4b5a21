/*
 * Builds PCloudMusicPlayer instances for Dagger from eight providers. The constructor and create
 * only store the providers. Each get() call then asks every provider for a value, in the
 * constructor's parameter order, and hands them to newInstance, which calls the player's
 * constructor. newInstance can also be called directly with ready values, skipping the providers.
 */
package com.jallevo.musicplayer;

import android.content.Context;

import com.jallevo.abstraction.networking.tasks.getfile.GetAudioLinkTask;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.NetworkState;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.state.StateHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PCloudMusicPlayer_Factory implements Factory<PCloudMusicPlayer> {
  /**
   * Providers are stored instead of values, so no dependency is fetched until get() runs; whether
   * two players share a dependency depends on how each provider is scoped.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<MusicNotificationController> controllerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<MusicPlayerSettings> musicPlayerSettingsProvider;

  private final Provider<GetAudioLinkTask.Factory> linkTaskFactoryProvider;

  private final Provider<StateHolder<NetworkState>> networkStateObserverProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PCloudMusicPlayer_Factory(
      Provider<Context> ctxProvider,
      Provider<MusicNotificationController> controllerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<MusicPlayerSettings> musicPlayerSettingsProvider,
      Provider<GetAudioLinkTask.Factory> linkTaskFactoryProvider,
      Provider<StateHolder<NetworkState>> networkStateObserverProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.ctxProvider = ctxProvider;
    this.controllerProvider = controllerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.musicPlayerSettingsProvider = musicPlayerSettingsProvider;
    this.linkTaskFactoryProvider = linkTaskFactoryProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PCloudMusicPlayer get() {
    // A fresh call to every provider happens on each get(), so an unscoped provider yields a new
    // dependency for every player built here.
    return newInstance(ctxProvider.get(), controllerProvider.get(), dbHelperProvider.get(), eventDriverProvider.get(), musicPlayerSettingsProvider.get(), linkTaskFactoryProvider.get(), networkStateObserverProvider.get(), disposableProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; it performs no checks on the providers
   * and fetches nothing from them.
   */
  public static PCloudMusicPlayer_Factory create(
      Provider<Context> ctxProvider,
      Provider<MusicNotificationController> controllerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<MusicPlayerSettings> musicPlayerSettingsProvider,
      Provider<GetAudioLinkTask.Factory> linkTaskFactoryProvider,
      Provider<StateHolder<NetworkState>> networkStateObserverProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PCloudMusicPlayer_Factory(ctxProvider, controllerProvider, dbHelperProvider, eventDriverProvider, musicPlayerSettingsProvider, linkTaskFactoryProvider, networkStateObserverProvider, disposableProvider);
  }

  /**
   * The controller parameter is typed Object, and the cast below throws ClassCastException if the
   * value passed is not a MusicNotificationController, for example when a caller passes some other
   * object directly.
   */
  public static PCloudMusicPlayer newInstance(Context ctx,
      Object controller, DBHelper dbHelper, EventDriver eventDriver,
      MusicPlayerSettings musicPlayerSettings, GetAudioLinkTask.Factory linkTaskFactory,
      StateHolder<NetworkState> networkStateObserver, CompositeDisposable disposable) {
    return new PCloudMusicPlayer(ctx, (MusicNotificationController) controller, dbHelper, eventDriver, musicPlayerSettings, linkTaskFactory, networkStateObserver, disposable);
  }
}
