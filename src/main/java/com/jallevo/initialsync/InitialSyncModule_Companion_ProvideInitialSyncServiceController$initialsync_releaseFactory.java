/*
 * Dagger Factory for the InitialSyncServiceController. get resolves the application state flow and
 * the status bar notifier from their providers and calls the static provide method. That method
 * builds the controller through InitialSyncModule.Companion and throws if the result is null. The
 * factory keeps no instance, so each get call builds a new controller.
 */
package com.jallevo.initialsync;

import com.jallevo.ApplicationState;
import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;
import dagger.internal.Factory;

public final class InitialSyncModule_Companion_ProvideInitialSyncServiceController$initialsync_releaseFactory implements Factory<InitialSyncServiceController> {
  /**
   * This provider returns the StateFlow wrapper, not the state itself, and the wrapper is passed to the
   * controller unchanged.
   */
  private final Provider<StateFlow<ApplicationState>> applicationStateProvider;

  /**
   * Supplies the notifier that is handed to the controller's constructor along with the state
   * flow.
   */
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private InitialSyncModule_Companion_ProvideInitialSyncServiceController$initialsync_releaseFactory(
      Provider<StateFlow<ApplicationState>> applicationStateProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.applicationStateProvider = applicationStateProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public InitialSyncServiceController get() {
    // Both providers are queried on every call, in argument order, before the controller is built.
    return provideInitialSyncServiceController$initialsync_release(applicationStateProvider.get(), statusBarNotifierProvider.get());
  }

  public static InitialSyncModule_Companion_ProvideInitialSyncServiceController$initialsync_releaseFactory create(
      Provider<StateFlow<ApplicationState>> applicationStateProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new InitialSyncModule_Companion_ProvideInitialSyncServiceController$initialsync_releaseFactory(applicationStateProvider, statusBarNotifierProvider);
  }

  /**
   * Despite its name, the applicationStateProvider parameter here is the flow itself, not a
   * Provider.
   */
  public static InitialSyncServiceController provideInitialSyncServiceController$initialsync_release(
      StateFlow<ApplicationState> applicationStateProvider, StatusBarNotifier statusBarNotifier) {
    return Preconditions.checkNotNullFromProvides(InitialSyncModule.Companion.provideInitialSyncServiceController$initialsync_release(applicationStateProvider, statusBarNotifier));
  }
}
