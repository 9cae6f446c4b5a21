package com.jallevo.ui.autoupload.migration;

import com.jallevo.ApplicationState;
import com.jallevo.statusbar.StatusBarNotifier;

import unnamed.llc;
import unnamed.n3f;
import unnamed.pi5;

/**
 * Each get() reads both providers again and builds a new controller, so no instance is cached
 * here. The providers are stored as passed, with no null check.
 */
public final class MediaUploadMigrationBackgroundController_Factory implements pi5<MediaUploadMigrationBackgroundController> {
  private final llc<StatusBarNotifier> statusBarNotifierProvider;

  private final llc<n3f<ApplicationState>> applicationStateProvider;

  @Override
  public MediaUploadMigrationBackgroundController get() {
    return newInstance(statusBarNotifierProvider.get(), applicationStateProvider.get());
  }

  private MediaUploadMigrationBackgroundController_Factory(
      llc<StatusBarNotifier> statusBarNotifierProvider,
      llc<n3f<ApplicationState>> applicationStateProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.applicationStateProvider = applicationStateProvider;
  }

  public static MediaUploadMigrationBackgroundController_Factory create(
      llc<StatusBarNotifier> statusBarNotifierProvider,
      llc<n3f<ApplicationState>> applicationStateProvider) {
    return new MediaUploadMigrationBackgroundController_Factory(statusBarNotifierProvider, applicationStateProvider);
  }

  /**
   * Builds a controller directly from ready values, without going through either provider.
   */
  public static MediaUploadMigrationBackgroundController newInstance(
      StatusBarNotifier statusBarNotifier, n3f<ApplicationState> applicationState) {
    return new MediaUploadMigrationBackgroundController(statusBarNotifier, applicationState);
  }
}
