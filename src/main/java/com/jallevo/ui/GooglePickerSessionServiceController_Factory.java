/*
 * Builds GooglePickerSessionServiceController for Dagger from a StatusBarNotifier and a StateFlow
 * of ApplicationState. get() resolves both providers on every call and passes them to newInstance,
 * which calls the constructor directly, so each request creates a new controller.
 */
package com.jallevo.ui;

import com.jallevo.ApplicationState;
import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;

public final class GooglePickerSessionServiceController_Factory implements Factory<GooglePickerSessionServiceController> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private final Provider<StateFlow<ApplicationState>> applicationStateProvider;

  private GooglePickerSessionServiceController_Factory(
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<StateFlow<ApplicationState>> applicationStateProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.applicationStateProvider = applicationStateProvider;
  }

  /**
   * Nothing is cached here, so any sharing of one controller has to be arranged by whatever holds
   * this factory.
   */
  @Override
  public GooglePickerSessionServiceController get() {
    return newInstance(statusBarNotifierProvider.get(), applicationStateProvider.get());
  }

  public static GooglePickerSessionServiceController_Factory create(
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<StateFlow<ApplicationState>> applicationStateProvider) {
    return new GooglePickerSessionServiceController_Factory(statusBarNotifierProvider, applicationStateProvider);
  }

  /**
   * Takes plain values, so a caller can build the controller without providers. Unlike the module
   * factories, it applies no null check to the arguments.
   */
  public static GooglePickerSessionServiceController newInstance(
      StatusBarNotifier statusBarNotifier, StateFlow<ApplicationState> applicationState) {
    return new GooglePickerSessionServiceController(statusBarNotifier, applicationState);
  }
}
