/*
 * Builds MediaUploadMigrationBackgroundController for Dagger from two providers: one for the
 * status bar notifier and one for a StateFlow of ApplicationState. The private constructor is
 * reached only through create, which stores the providers; get then reads both and hands the
 * values to newInstance, which calls the controller constructor directly.
 */
package com.jallevo.ui.autoupload.migration;

import com.jallevo.ApplicationState;
import com.jallevo.statusbar.StatusBarNotifier;

import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;
import dagger.internal.Factory;

public final class MediaUploadMigrationBackgroundController_Factory implements Factory<MediaUploadMigrationBackgroundController> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private final Provider<StateFlow<ApplicationState>> applicationStateProvider;

  @Override
  public MediaUploadMigrationBackgroundController get() {
    // Both providers are read again on every call, so whether the controller or its inputs are
    // shared depends on how the providers are scoped.
    return newInstance(statusBarNotifierProvider.get(), applicationStateProvider.get());
  }

  private MediaUploadMigrationBackgroundController_Factory(
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<StateFlow<ApplicationState>> applicationStateProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.applicationStateProvider = applicationStateProvider;
  }

  public static MediaUploadMigrationBackgroundController_Factory create(
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<StateFlow<ApplicationState>> applicationStateProvider) {
    return new MediaUploadMigrationBackgroundController_Factory(statusBarNotifierProvider, applicationStateProvider);
  }

  public static MediaUploadMigrationBackgroundController newInstance(
      StatusBarNotifier statusBarNotifier, StateFlow<ApplicationState> applicationState) {
    return new MediaUploadMigrationBackgroundController(statusBarNotifier, applicationState);
  }
}
