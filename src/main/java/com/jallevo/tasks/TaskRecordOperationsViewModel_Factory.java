package com.jallevo.tasks;

import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.file.OfflineAccessSettings;
import com.jallevo.task.TaskManager;

import unnamed.a32;
import unnamed.dz4;
import unnamed.vq0;

/**
 * Builds TaskRecordOperationsViewModel with four dependencies.
 */
public final class TaskRecordOperationsViewModel_Factory implements a32<TaskRecordOperationsViewModel> {
  private final dz4<AutoUploadManager> autoUploadManagerProvider;

  private final dz4<OfflineAccessSettings> offlineAccessSettingsProvider;

  private final dz4<TaskManager> backgroundTasksManagerProvider;

  private final dz4<vq0> taskOperationsScopeProvider;

  public TaskRecordOperationsViewModel_Factory(dz4<AutoUploadManager> autoUploadManagerProvider,
      dz4<OfflineAccessSettings> offlineAccessSettingsProvider,
      dz4<TaskManager> backgroundTasksManagerProvider,
      dz4<vq0> taskOperationsScopeProvider) {
    this.autoUploadManagerProvider = autoUploadManagerProvider;
    this.offlineAccessSettingsProvider = offlineAccessSettingsProvider;
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
    this.taskOperationsScopeProvider = taskOperationsScopeProvider;
  }

  @Override
  public TaskRecordOperationsViewModel get() {
    // The AutoUploadManager and OfflineAccessSettings providers are passed through unresolved, so
    // the view model fetches them itself. The TaskManager and the scope are resolved on every
    // get().
    return newInstance(autoUploadManagerProvider, offlineAccessSettingsProvider, backgroundTasksManagerProvider.get(), taskOperationsScopeProvider.get());
  }

  public static TaskRecordOperationsViewModel_Factory create(
      dz4<AutoUploadManager> autoUploadManagerProvider,
      dz4<OfflineAccessSettings> offlineAccessSettingsProvider,
      dz4<TaskManager> backgroundTasksManagerProvider,
      dz4<vq0> taskOperationsScopeProvider) {
    return new TaskRecordOperationsViewModel_Factory(autoUploadManagerProvider, offlineAccessSettingsProvider, backgroundTasksManagerProvider, taskOperationsScopeProvider);
  }

  /**
   * The argument order must match the TaskRecordOperationsViewModel constructor, because it is a
   * positional pass-through.
   */
  public static TaskRecordOperationsViewModel newInstance(
      dz4<AutoUploadManager> autoUploadManagerProvider, dz4<OfflineAccessSettings> offlineAccessSettingsProvider,
      TaskManager backgroundTasksManager, vq0 taskOperationsScope) {
    return new TaskRecordOperationsViewModel(autoUploadManagerProvider, offlineAccessSettingsProvider, backgroundTasksManager, taskOperationsScope);
  }
}
