/*
 * Dagger factory for the PCloudNotificationsManager binding, combining a provider of the concrete
 * manager with a CompositeDisposable.
 */
package com.jallevo.notifications;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NotificationsModule_Companion_ProvideNotificationManagerFactory implements Factory<PCloudNotificationsManager> {
  private final Provider<DefaultPCloudNotificationsManager> managerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private NotificationsModule_Companion_ProvideNotificationManagerFactory(
      Provider<DefaultPCloudNotificationsManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PCloudNotificationsManager get() {
    // Only the CompositeDisposable is resolved here; the manager provider is passed on unresolved
    // so the companion method calls get() itself.
    return provideNotificationManager(managerProvider, disposableProvider.get());
  }

  public static NotificationsModule_Companion_ProvideNotificationManagerFactory create(
      Provider<DefaultPCloudNotificationsManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new NotificationsModule_Companion_ProvideNotificationManagerFactory(managerProvider, disposableProvider);
  }

  public static PCloudNotificationsManager provideNotificationManager(
      Provider<DefaultPCloudNotificationsManager> manager, CompositeDisposable disposable) {
    // A null result from the companion method becomes a NullPointerException via
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideNotificationManager(manager, disposable));
  }
}
