/*
 * Builds AutoUploadController instances for Dagger from one Provider per constructor dependency.
 * The providers are stored at construction, and each get() pulls one value from every provider and
 * passes them to the controller's constructor in the same order. The static create method is only
 * a shortcut for the constructor. Whether the dependencies handed out are shared or new depends on
 * the providers supplied, not on this class.
 */
package com.jallevo.autoupload;

import com.jallevo.user.UserProvider;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.settings.AutoUploadSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoUploadController_Factory implements Factory<AutoUploadController> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AutoUploadClient> autoUploadClientProvider;

  private final Provider<RateTheAppController> rateTheAppControllerProvider;

  private final Provider<AutoUploadSettings> userSettingsProvider;

  private final Provider<UserProvider> userProvider;

  public AutoUploadController_Factory(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<RateTheAppController> rateTheAppControllerProvider,
      Provider<AutoUploadSettings> userSettingsProvider,
      Provider<UserProvider> userProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.rateTheAppControllerProvider = rateTheAppControllerProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.userProvider = userProvider;
  }

  /**
   * Each call constructs a new controller. The argument order must stay in step with
   * AutoUploadController's constructor, since a mismatch would still compile only where the types
   * happen to agree.
   */
  @Override
  public AutoUploadController get() {
    return new AutoUploadController(
        errorHandlerProvider.get(),
        autoUploadClientProvider.get(),
        rateTheAppControllerProvider.get(),
        userSettingsProvider.get(),
        userProvider.get());
  }

  public static AutoUploadController_Factory create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<RateTheAppController> rateTheAppControllerProvider,
      Provider<AutoUploadSettings> userSettingsProvider,
      Provider<UserProvider> userProvider) {
    return new AutoUploadController_Factory(
        errorHandlerProvider,
        autoUploadClientProvider,
        rateTheAppControllerProvider,
        userSettingsProvider,
        userProvider);
  }
}
