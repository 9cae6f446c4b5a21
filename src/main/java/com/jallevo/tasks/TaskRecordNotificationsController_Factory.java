/*
 * Creates TaskRecordNotificationsController objects from a StatusBarNotifier provider and a
 * provider of the ApplicationState flow. The constructor only stores the providers. get() resolves
 * each of them once and builds a new controller, and newInstance performs the same construction
 * from values already in hand.
 */
package com.jallevo.tasks;

import com.jallevo.ApplicationState;
import com.jallevo.statusbar.StatusBarNotifier;

import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;
import dagger.internal.Factory;

public final class TaskRecordNotificationsController_Factory implements Factory<TaskRecordNotificationsController> {
  /**
   * Read on each get(), so every controller receives whatever notifier the provider returns at
   * that moment.
   */
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  /**
   * The StateFlow of ApplicationState is passed to the controller unchanged.
   */
  private final Provider<StateFlow<ApplicationState>> applicationStateProvider;

  private TaskRecordNotificationsController_Factory(
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<StateFlow<ApplicationState>> applicationStateProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.applicationStateProvider = applicationStateProvider;
  }

  @Override
  public TaskRecordNotificationsController get() {
    // The notifier is resolved before the state flow, the order newInstance expects its arguments.
    return newInstance(statusBarNotifierProvider.get(), applicationStateProvider.get());
  }

  public static TaskRecordNotificationsController_Factory create(
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<StateFlow<ApplicationState>> applicationStateProvider) {
    // Nothing is resolved here; the providers are only read when get() runs.
    return new TaskRecordNotificationsController_Factory(statusBarNotifierProvider, applicationStateProvider);
  }

  public static TaskRecordNotificationsController newInstance(StatusBarNotifier statusBarNotifier,
      StateFlow<ApplicationState> applicationState) {
    return new TaskRecordNotificationsController(statusBarNotifier, applicationState);
  }
}
