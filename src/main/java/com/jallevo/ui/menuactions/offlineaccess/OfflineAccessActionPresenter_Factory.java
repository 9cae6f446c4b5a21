/*
 * Dagger factory for OfflineAccessActionPresenter. It keeps only a provider of
 * OfflineAccessManager. get() draws a manager from it on every call and builds a fresh presenter
 * through newInstance. create is the public entry point since the constructor is private, and
 * newInstance lets callers that already hold a manager skip the provider.
 */
package com.jallevo.ui.menuactions.offlineaccess;

import com.jallevo.file.OfflineAccessManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfflineAccessActionPresenter_Factory
    implements Factory<OfflineAccessActionPresenter> {
  private final Provider<OfflineAccessManager> offlineAccessManagerProvider;

  private OfflineAccessActionPresenter_Factory(
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  @Override
  public OfflineAccessActionPresenter get() {
    return newInstance(offlineAccessManagerProvider.get());
  }

  public static OfflineAccessActionPresenter_Factory create(
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    return new OfflineAccessActionPresenter_Factory(offlineAccessManagerProvider);
  }

  public static OfflineAccessActionPresenter newInstance(
      OfflineAccessManager offlineAccessManager) {
    return new OfflineAccessActionPresenter(offlineAccessManager);
  }
}
