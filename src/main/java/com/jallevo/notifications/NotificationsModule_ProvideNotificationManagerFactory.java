/*
 * Supplies the PcloudNotificationsManager binding for Dagger. get() hands the module method a
 * Provider of the default manager and a CompositeDisposable resolved on the spot. The module's
 * result is checked for null before it is returned. The static create and
 * provideNotificationManager methods let callers build the factory, or reach the module path,
 * without an instance.
 */
package com.jallevo.notifications;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NotificationsModule_ProvideNotificationManagerFactory implements Factory<PcloudNotificationsManager> {
  private final Provider<DefaultPcloudNotificationsManager> managerProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public NotificationsModule_ProvideNotificationManagerFactory(Provider<DefaultPcloudNotificationsManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PcloudNotificationsManager get() {
    // The manager provider is forwarded unresolved, so the module decides when or whether to
    // obtain the manager; the disposable is fetched anew on every get().
    return provideNotificationManager(managerProvider, disposableProvider.get());
  }

  public static NotificationsModule_ProvideNotificationManagerFactory create(
      Provider<DefaultPcloudNotificationsManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new NotificationsModule_ProvideNotificationManagerFactory(managerProvider, disposableProvider);
  }

  /**
   * The module method receives both the manager provider and the CompositeDisposable, and its
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PcloudNotificationsManager provideNotificationManager(
      Provider<DefaultPcloudNotificationsManager> managerProvider,
      CompositeDisposable disposable) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.provideNotificationManager(managerProvider, disposable));
  }
}
