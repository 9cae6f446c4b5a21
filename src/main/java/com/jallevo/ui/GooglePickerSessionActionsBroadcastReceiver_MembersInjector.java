/*
 * Injects a GooglePickerSessionActionsBroadcastReceiver for Dagger by writing its controller and
 * statusBarNotifier fields directly from two providers. injectMembers sets the controller first
 * and then the notifier, and the static inject methods let a caller set either field alone.
 */
package com.jallevo.ui;

import com.jallevo.backups.GooglePickerSessionController;
import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GooglePickerSessionActionsBroadcastReceiver_MembersInjector implements MembersInjector<GooglePickerSessionActionsBroadcastReceiver> {
  private final Provider<GooglePickerSessionController> controllerProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  /**
   * Providers are stored unresolved, and each injectMembers call asks them for values again.
   */
  private GooglePickerSessionActionsBroadcastReceiver_MembersInjector(
      Provider<GooglePickerSessionController> controllerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.controllerProvider = controllerProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static MembersInjector<GooglePickerSessionActionsBroadcastReceiver> create(
      Provider<GooglePickerSessionController> controllerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new GooglePickerSessionActionsBroadcastReceiver_MembersInjector(controllerProvider, statusBarNotifierProvider);
  }

  /**
   * Both fields are written by plain assignment, so they must stay non-private, and the receiver
   * must not read them before this call. Values are stored as given, with no null check.
   */
  @Override
  public void injectMembers(GooglePickerSessionActionsBroadcastReceiver instance) {
    injectController(instance, controllerProvider.get());
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  public static void injectController(GooglePickerSessionActionsBroadcastReceiver instance,
      GooglePickerSessionController controller) {
    instance.controller = controller;
  }

  public static void injectStatusBarNotifier(GooglePickerSessionActionsBroadcastReceiver instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
