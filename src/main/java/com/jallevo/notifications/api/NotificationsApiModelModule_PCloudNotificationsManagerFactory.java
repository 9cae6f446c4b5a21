/*
 * Builds the NotificationsApi binding for Dagger from an ApiComposer, resolved on each get() and
 * passed to the module method, whose result must not be null.
 */
package com.jallevo.notifications.api;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NotificationsApiModelModule_PCloudNotificationsManagerFactory implements Factory<NotificationsApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  public NotificationsApiModelModule_PCloudNotificationsManagerFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public NotificationsApi get() {
    return pCloudNotificationsManager(apiComposerProvider.get());
  }

  public static NotificationsApiModelModule_PCloudNotificationsManagerFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new NotificationsApiModelModule_PCloudNotificationsManagerFactory(apiComposerProvider);
  }

  public static NotificationsApi pCloudNotificationsManager(ApiComposer apiComposer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API never reaches the classes that inject it.
    return Preconditions.checkNotNullFromProvides(NotificationsApiModelModule.pCloudNotificationsManager(apiComposer));
  }
}
