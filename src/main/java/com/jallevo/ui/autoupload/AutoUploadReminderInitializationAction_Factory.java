/*
 * Dagger factory for AutoUploadReminderInitializationAction, holding providers for the reminder
 * controller and the ScreenFlags. Each get() resolves both providers and passes the results to
 * newInstance, building a fresh action per call.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.ui.ScreenFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoUploadReminderInitializationAction_Factory implements Factory<AutoUploadReminderInitializationAction> {
  private final Provider<AutoUploadReminderController> controllerProvider;

  private final Provider<ScreenFlags> screenFlagsProvider;

  private AutoUploadReminderInitializationAction_Factory(
      Provider<AutoUploadReminderController> controllerProvider,
      Provider<ScreenFlags> screenFlagsProvider) {
    this.controllerProvider = controllerProvider;
    this.screenFlagsProvider = screenFlagsProvider;
  }

  @Override
  public AutoUploadReminderInitializationAction get() {
    // Argument order follows the constructor, controller first and screen flags second; both
    // providers are queried on every call, controller first.
    return newInstance(controllerProvider.get(), screenFlagsProvider.get());
  }

  public static AutoUploadReminderInitializationAction_Factory create(
      Provider<AutoUploadReminderController> controllerProvider,
      Provider<ScreenFlags> screenFlagsProvider) {
    return new AutoUploadReminderInitializationAction_Factory(controllerProvider, screenFlagsProvider);
  }

  public static AutoUploadReminderInitializationAction newInstance(
      AutoUploadReminderController controller, ScreenFlags screenFlags) {
    return new AutoUploadReminderInitializationAction(controller, screenFlags);
  }
}
