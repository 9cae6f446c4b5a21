/*
 * Dagger factory for TaskRecordOperationsViewModel. get() resolves the TaskManager and
 * CoroutineScope providers right away but passes the AutoUploadManager and OfflineAccessSettings
 * providers on unresolved, so the view model decides when and how often to obtain those two.
 * create serves callers that hold providers, and newInstance serves callers that build the view
 * model from values they already have.
 */
package com.jallevo.tasks;

import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.file.OfflineAccessSettings;
import com.jallevo.task.TaskManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class TaskRecordOperationsViewModel_Factory implements Factory<TaskRecordOperationsViewModel> {
  private final Provider<AutoUploadManager> autoUploadManagerProvider;

  private final Provider<OfflineAccessSettings> offlineAccessSettingsProvider;

  private final Provider<TaskManager> backgroundTasksManagerProvider;

  /**
   * The scope is read from its provider once per get() call, so each new view model gets the scope
   * the graph supplies at that moment.
   */
  private final Provider<CoroutineScope> taskOperationsScopeProvider;

  public TaskRecordOperationsViewModel_Factory(Provider<AutoUploadManager> autoUploadManagerProvider,
      Provider<OfflineAccessSettings> offlineAccessSettingsProvider,
      Provider<TaskManager> backgroundTasksManagerProvider,
      Provider<CoroutineScope> taskOperationsScopeProvider) {
    this.autoUploadManagerProvider = autoUploadManagerProvider;
    this.offlineAccessSettingsProvider = offlineAccessSettingsProvider;
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
    this.taskOperationsScopeProvider = taskOperationsScopeProvider;
  }

  @Override
  public TaskRecordOperationsViewModel get() {
    // The argument order must match the view model constructor: first the two providers, then the
    // resolved manager and scope.
    return newInstance(autoUploadManagerProvider, offlineAccessSettingsProvider, backgroundTasksManagerProvider.get(), taskOperationsScopeProvider.get());
  }

  public static TaskRecordOperationsViewModel_Factory create(
      Provider<AutoUploadManager> autoUploadManagerProvider,
      Provider<OfflineAccessSettings> offlineAccessSettingsProvider,
      Provider<TaskManager> backgroundTasksManagerProvider,
      Provider<CoroutineScope> taskOperationsScopeProvider) {
    return new TaskRecordOperationsViewModel_Factory(autoUploadManagerProvider, offlineAccessSettingsProvider, backgroundTasksManagerProvider, taskOperationsScopeProvider);
  }

  /**
   * Mirrors the view model constructor: the first two parameters stay Provider types, and the last
   * two are plain instances.
   */
  public static TaskRecordOperationsViewModel newInstance(
      Provider<AutoUploadManager> autoUploadManagerProvider, Provider<OfflineAccessSettings> offlineAccessSettingsProvider,
      TaskManager backgroundTasksManager, CoroutineScope taskOperationsScope) {
    return new TaskRecordOperationsViewModel(autoUploadManagerProvider, offlineAccessSettingsProvider, backgroundTasksManager, taskOperationsScope);
  }
}
