package com.jallevo.notifications;

import com.jallevo.utils.CompositeDisposable;

import unnamed.a32;
import unnamed.dz4;
import unnamed.pt4;

/**
 * Supplies PcloudNotificationsManager through NotificationsModule.provideNotificationManager
 * instead of constructing the manager here.
 */
public final class NotificationsModule_ProvideNotificationManagerFactory implements a32<PcloudNotificationsManager> {
  private final dz4<DefaultPcloudNotificationsManager> managerProvider;
  private final dz4<CompositeDisposable> disposableProvider;

  public NotificationsModule_ProvideNotificationManagerFactory(dz4<DefaultPcloudNotificationsManager> managerProvider,
      dz4<CompositeDisposable> disposableProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PcloudNotificationsManager get() {
    // disposableProvider is resolved on each call, while managerProvider is handed over
    // unresolved.
    return provideNotificationManager(managerProvider, disposableProvider.get());
  }

  public static NotificationsModule_ProvideNotificationManagerFactory create(
      dz4<DefaultPcloudNotificationsManager> managerProvider,
      dz4<CompositeDisposable> disposableProvider) {
    return new NotificationsModule_ProvideNotificationManagerFactory(managerProvider, disposableProvider);
  }

  /**
   * The module method receives both the manager provider and the CompositeDisposable, and its
   * result passes through pt4.e.
   */
  public static PcloudNotificationsManager provideNotificationManager(
      dz4<DefaultPcloudNotificationsManager> managerProvider,
      CompositeDisposable disposable) {
    return pt4.e(NotificationsModule.provideNotificationManager(managerProvider, disposable));
  }
}
