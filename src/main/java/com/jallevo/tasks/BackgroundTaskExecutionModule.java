/*
 * Abstract binding declarations for background task execution. Two methods expose implementations
 * as InitializationAction<TaskManager> within UserScope. The third exposes
 * TaskExecutionWorker.Factory as an AssistedWorkerFactory keyed by the TaskExecutionWorker class.
 */
package com.jallevo.tasks;

import com.jallevo.graph.UserScope;
import com.jallevo.task.InitializationAction;
import com.jallevo.task.TaskManager;
import com.jallevo.utils.AssistedWorkerFactory;
import com.jallevo.utils.WorkerKey;

public abstract class BackgroundTaskExecutionModule {



    @UserScope
    public abstract InitializationAction<TaskManager> bindDiffActivationTaskInitializationAction$pcloud_googleplay_pCloudRelease(
            DiffActivationTaskInitializationAction diffActivationTaskInitializationAction);

    @UserScope
    public abstract InitializationAction<TaskManager> bindTaskRecordNotificationsController$pcloud_googleplay_pCloudRelease(
            TaskRecordNotificationsController taskRecordNotificationsController);

    /**
     * The WorkerKey value is the lookup key for this factory, so it must name the same class the
     * factory creates.
     */
    @WorkerKey(TaskExecutionWorker.class)
    public abstract AssistedWorkerFactory<?> provideTaskExecutionWorker$pcloud_googleplay_pCloudRelease(
            TaskExecutionWorker.Factory factory);
}
