package com.jallevo.ui.notifications;

import com.jallevo.networking.NetworkState;
import com.jallevo.notifications.PCloudNotificationsManager;
import com.jallevo.utils.state.RxStateHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates NotificationsViewModel from two providers. The manager provider is handed over as is,
 * while the network state holder is resolved on each get().
 */
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<PCloudNotificationsManager> notificationsManagerProvider;

  private final Provider<RxStateHolder<NetworkState>> networkStateObserverProvider;

  @Override
  public NotificationsViewModel get() {
    // The Provider itself goes into a Provider parameter.
    return newInstance(notificationsManagerProvider, networkStateObserverProvider.get());
  }

  private NotificationsViewModel_Factory(
      Provider<PCloudNotificationsManager> notificationsManagerProvider,
      Provider<RxStateHolder<NetworkState>> networkStateObserverProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  public static NotificationsViewModel_Factory create(
      Provider<PCloudNotificationsManager> notificationsManagerProvider,
      Provider<RxStateHolder<NetworkState>> networkStateObserverProvider) {
    return new NotificationsViewModel_Factory(notificationsManagerProvider, networkStateObserverProvider);
  }

  /**
   * Builds the model directly from ready values, without going through providers.
   */
  public static NotificationsViewModel newInstance(
      Provider<PCloudNotificationsManager> notificationsManagerProvider,
      RxStateHolder<NetworkState> networkStateObserver) {
    return new NotificationsViewModel(notificationsManagerProvider, networkStateObserver);
  }
}
