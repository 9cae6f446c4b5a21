/*
 * Interface for storing, loading and deleting background tasks. Tasks load either through a
 * callback that receives a list or as an Observable stream, and automatic upload tasks can be
 * deleted as a group.
 */
package com.jallevo.networking.task;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.List;

import rx.Observable;

interface TaskPersistenceModel {

    void loadTasks(@NonNull Callback callback);

    @NonNull
    Observable<PCBackgroundTask> loadTasks();

    void saveTask(PCBackgroundTask task);

    void saveTasks(@NonNull Collection<PCBackgroundTask> tasks);

    void deleteTasks(@NonNull Collection<PCBackgroundTask> tasks);

    void deleteSavedTask(PCBackgroundTask task);

    void deleteAutomaticUploadTasks();

    interface Callback {

        void onTasksLoaded(List<PCBackgroundTask> tasks);

    }
}
