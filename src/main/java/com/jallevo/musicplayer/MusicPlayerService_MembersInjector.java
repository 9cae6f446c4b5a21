/*
 * Fills the four injectable fields of MusicPlayerService. injectMembers takes one value each from
 * the composite-disposable, notification-controller and event-driver providers. It hands over the
 * player provider itself, so the service decides when to obtain a player. Each static setter
 * writes one field directly, which requires those fields to be non-private.
 */
package com.jallevo.musicplayer;

import com.jallevo.clients.EventDriver;
import com.jallevo.utils.CompositeDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicPlayerService_MembersInjector implements MembersInjector<MusicPlayerService> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<PCloudMusicPlayer> musicPlayerLazyProvider;

  private final Provider<MusicNotificationController> notificationControllerProvider;

  private final Provider<EventDriver> eventDriverProvider;

  public MusicPlayerService_MembersInjector(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PCloudMusicPlayer> musicPlayerLazyProvider,
      Provider<MusicNotificationController> notificationControllerProvider,
      Provider<EventDriver> eventDriverProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.musicPlayerLazyProvider = musicPlayerLazyProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.eventDriverProvider = eventDriverProvider;
  }

  public static MembersInjector<MusicPlayerService> create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PCloudMusicPlayer> musicPlayerLazyProvider,
      Provider<MusicNotificationController> notificationControllerProvider,
      Provider<EventDriver> eventDriverProvider) {
    return new MusicPlayerService_MembersInjector(compositeDisposableProvider,
        musicPlayerLazyProvider, notificationControllerProvider, eventDriverProvider);
  }

  @Override
  public void injectMembers(MusicPlayerService instance) {
    // Values are read from the providers in this order on every call, with nothing cached between
    // calls.
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    // No get() here: the field holds a Provider, and calling get() during injection would obtain a
    // player before the service needs one.
    injectMusicPlayerLazy(instance, musicPlayerLazyProvider);
    injectNotificationController(instance, notificationControllerProvider.get());
    injectEventDriver(instance, eventDriverProvider.get());
  }

  public static void injectCompositeDisposable(MusicPlayerService instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectMusicPlayerLazy(MusicPlayerService instance,
      Provider<PCloudMusicPlayer> musicPlayerLazy) {
    instance.musicPlayerLazy = musicPlayerLazy;
  }

  /**
   * Takes Object and casts, so an argument that is not a MusicNotificationController fails with
   * ClassCastException at assignment.
   */
  public static void injectNotificationController(MusicPlayerService instance,
      Object notificationController) {
    instance.notificationController = (MusicNotificationController) notificationController;
  }

  public static void injectEventDriver(MusicPlayerService instance, EventDriver eventDriver) {
    instance.eventDriver = eventDriver;
  }
}
