/*
 * Dagger factory that supplies NotificationsApi by resolving an ApiComposer from its provider and
 * passing it to the companion method.
 */
package com.jallevo.notifications;

import com.jallevo.networking.api.ApiComposer;
import com.jallevo.notifications.api.NotificationsApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NotificationsModule_Companion_PCloudNotificationsManager$notificationsFactory implements Factory<NotificationsApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  private NotificationsModule_Companion_PCloudNotificationsManager$notificationsFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public NotificationsApi get() {
    // The ApiComposer is resolved anew on each get(), and no result is cached here.
    return pCloudNotificationsManager$notifications(apiComposerProvider.get());
  }

  public static NotificationsModule_Companion_PCloudNotificationsManager$notificationsFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new NotificationsModule_Companion_PCloudNotificationsManager$notificationsFactory(apiComposerProvider);
  }

  public static NotificationsApi pCloudNotificationsManager$notifications(
      ApiComposer apiComposer) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.pCloudNotificationsManager$notifications(apiComposer));
  }
}
