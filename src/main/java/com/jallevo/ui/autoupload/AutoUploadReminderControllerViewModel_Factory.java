/*
 * Dagger factory for AutoUploadReminderControllerViewModel: each get() asks the stored provider
 * for an AutoUploadReminderController and builds a new ViewModel around it through newInstance.
 * Whether ViewModels share one controller depends on the provider's scoping, not on this class.
 */
package com.jallevo.ui.autoupload;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoUploadReminderControllerViewModel_Factory implements Factory<AutoUploadReminderControllerViewModel> {
  private final Provider<AutoUploadReminderController> controllerProvider;

  private AutoUploadReminderControllerViewModel_Factory(
      Provider<AutoUploadReminderController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AutoUploadReminderControllerViewModel get() {
    return newInstance(controllerProvider.get());
  }

  public static AutoUploadReminderControllerViewModel_Factory create(
      Provider<AutoUploadReminderController> controllerProvider) {
    return new AutoUploadReminderControllerViewModel_Factory(controllerProvider);
  }

  public static AutoUploadReminderControllerViewModel newInstance(
      AutoUploadReminderController controller) {
    return new AutoUploadReminderControllerViewModel(controller);
  }
}
