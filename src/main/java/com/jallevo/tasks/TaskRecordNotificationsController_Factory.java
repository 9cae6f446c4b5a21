package com.jallevo.tasks;

import com.jallevo.ApplicationState;
import com.jallevo.statusbar.StatusBarNotifier;

import unnamed.llc;
import unnamed.n3f;
import unnamed.pi5;

/**
 * Builds a new TaskRecordNotificationsController on every get(), querying both providers each
 * time.
 */
public final class TaskRecordNotificationsController_Factory implements pi5<TaskRecordNotificationsController> {
  private final llc<StatusBarNotifier> statusBarNotifierProvider;

  /**
   * The n3f of ApplicationState is passed to the controller unchanged.
   */
  private final llc<n3f<ApplicationState>> applicationStateProvider;

  private TaskRecordNotificationsController_Factory(
      llc<StatusBarNotifier> statusBarNotifierProvider,
      llc<n3f<ApplicationState>> applicationStateProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.applicationStateProvider = applicationStateProvider;
  }

  @Override
  public TaskRecordNotificationsController get() {
    return newInstance(statusBarNotifierProvider.get(), applicationStateProvider.get());
  }

  /**
   * Only stores the providers. Neither is queried until get().
   */
  public static TaskRecordNotificationsController_Factory create(
      llc<StatusBarNotifier> statusBarNotifierProvider,
      llc<n3f<ApplicationState>> applicationStateProvider) {
    return new TaskRecordNotificationsController_Factory(statusBarNotifierProvider, applicationStateProvider);
  }

  public static TaskRecordNotificationsController newInstance(StatusBarNotifier statusBarNotifier,
      n3f<ApplicationState> applicationState) {
    return new TaskRecordNotificationsController(statusBarNotifier, applicationState);
  }
}
