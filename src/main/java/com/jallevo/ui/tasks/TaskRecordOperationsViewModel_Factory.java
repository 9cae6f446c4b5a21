/*
 * Builds TaskRecordOperationsViewModel instances from four providers that create captures once.
 * Each get() wraps the auto-upload and offline-access providers in new DoubleCheck lazies. Those
 * two dependencies are therefore not resolved until the view model first asks for them, and are
 * then reused within that instance. The TaskManager and coroutine scope are fetched right away.
 * newInstance is the single constructor call and can be used directly with ready-made values.
 */
package com.jallevo.ui.tasks;

import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.file.OfflineAccessSettings;
import com.jallevo.task.TaskManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class TaskRecordOperationsViewModel_Factory implements Factory<TaskRecordOperationsViewModel> {
  private final Provider<AutoUploadManager> autoUploadManagerProvider;

  private final Provider<OfflineAccessSettings> offlineAccessSettingsProvider;

  private final Provider<TaskManager> backgroundTasksManagerProvider;

  private final Provider<CoroutineScope> taskOperationsScopeProvider;

  private TaskRecordOperationsViewModel_Factory(
      Provider<AutoUploadManager> autoUploadManagerProvider,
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
    // Argument order must match the view model constructor: the two Lazy wrappers first, then the
    // resolved TaskManager and CoroutineScope. New Lazy wrappers are made on every call, so each
    // view model gets its own pair and resolves them independently.
    return newInstance(DoubleCheck.lazy(autoUploadManagerProvider), DoubleCheck.lazy(offlineAccessSettingsProvider), backgroundTasksManagerProvider.get(), taskOperationsScopeProvider.get());
  }

  public static TaskRecordOperationsViewModel_Factory create(
      Provider<AutoUploadManager> autoUploadManagerProvider,
      Provider<OfflineAccessSettings> offlineAccessSettingsProvider,
      Provider<TaskManager> backgroundTasksManagerProvider,
      Provider<CoroutineScope> taskOperationsScopeProvider) {
    return new TaskRecordOperationsViewModel_Factory(autoUploadManagerProvider, offlineAccessSettingsProvider, backgroundTasksManagerProvider, taskOperationsScopeProvider);
  }

  public static TaskRecordOperationsViewModel newInstance(
      Lazy<AutoUploadManager> autoUploadManager,
      Lazy<OfflineAccessSettings> offlineAccessSettings,
      TaskManager taskManager, CoroutineScope taskOperationsScope) {
    return new TaskRecordOperationsViewModel(autoUploadManager, offlineAccessSettings, taskManager, taskOperationsScope);
  }
}
