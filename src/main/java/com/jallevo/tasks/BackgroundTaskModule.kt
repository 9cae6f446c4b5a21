/*
 * Sets up the background-task system: two execution groups and a global governor whose concurrency
 * caps come from runtime properties, an interceptor that decides which task failures reach the
 * events logger, and the initialization actions and worker factory that are bound to the task
 * manager. The companion functions build these objects. Two of them only force the task manager to
 * be created, either when a user session starts or when the sync job runs, so task processing
 * starts without a caller holding a reference.
 */
package com.jallevo.tasks

import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.graph.UserScope
import com.jallevo.networking.api.ApiException
import com.jallevo.sync.JobFactory
import com.jallevo.sync.SyncJob
import com.jallevo.task.BackgroundTasks
import com.jallevo.task.Data
import com.jallevo.task.ExecutionGovernor
import com.jallevo.task.ExecutionGroup
import com.jallevo.task.InitializationAction
import com.jallevo.task.TaskFailureInterceptor
import com.jallevo.task.TaskManager
import com.jallevo.tracking.EventsLogger
import com.jallevo.user.UserSessionStartActions
import com.jallevo.utils.AssistedWorkerFactory
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.WorkerKey

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import javax.inject.Provider
import rx.Completable
import dagger.Lazy
import kotlinx.coroutines.Dispatchers

abstract class BackgroundTaskModule {

    @UserScope
    internal abstract fun bindDiffActivationTaskInitializationAction(diffActivationTaskInitializationAction: DiffActivationTaskInitializationAction): InitializationAction<TaskManager>

    @UserScope
    internal abstract fun bindTaskRecordNotificationsController(taskRecordNotificationsController: TaskRecordNotificationsController): InitializationAction<TaskManager>

    @WorkerKey(TaskExecutionWorker::class)
    internal abstract fun provideTaskExecutionWorker(factory: TaskExecutionWorker.Factory): AssistedWorkerFactory<*>

    companion object {

        // The cap is read from the MaxDownloadTasks runtime property when this function runs and
        // is passed as a plain Int, so later property changes do not alter a group that has
        // already been built.
        internal fun provideDownloadsExecutionGroup(): ExecutionGroup {
            return ExecutionGroup(
                    name = "Downloads",
                    maxConcurrentTasks = PropertyProvider.get(RuntimeProperties, MaxDownloadTasks).toInt(),
                    labels = listOf("download", "offline")
            )
        }

        // Same pattern as the downloads group, but the cap comes from MaxUploadTasks and the group
        // has four labels instead of two.
        internal fun provideUploadsExecutionGroupExecutors(): ExecutionGroup {
            return ExecutionGroup(
                    name = "Uploads",
                    maxConcurrentTasks = PropertyProvider.get(RuntimeProperties, MaxUploadTasks).toInt(),
                    labels = listOf("upload", "update", "uploadUri", "upload_media")
            )
        }

        // Failures are filtered in this order: network errors first, then any IOException, then
        // ApiExceptions with one of the five listed codes; everything else is logged. For example,
        // an ApiException with code 2003 is dropped, while one with code 1000 is logged.
        internal fun provideErrorReportingTaskFailureInterceptor(): TaskFailureInterceptor {
            val eventsLogger = EventsLogger.default
            return TaskFailureInterceptor { failure ->
                if (!PCloudIOUtils.isNetworkError(failure)) {
                    if (failure is IOException) {
                        //ignore IO errors.
                    } else if (failure is ApiException) {
                        //the listed API error codes are not logged.
                        if (failure.getErrorCode() != 2000 &&
                                failure.getErrorCode() != 2003 &&
                                failure.getErrorCode() != 2005 &&
                                failure.getErrorCode() != 2008 &&
                                failure.getErrorCode() != 2009) {
                            eventsLogger.logException(failure, "Error during background task execution.")
                        }
                    } else {
                        eventsLogger.logException(failure, "Error during background task execution.")
                    }
                }
                // Data.Empty is returned on every path, whether or not the failure was logged.
                Data.Empty
            }
        }

        // This governor caps concurrent tasks across all groups, using MaxSimultaneousTasks. The
        // UserScope annotation ties the instance to the user scope.
        @UserScope
        internal fun provideExecutionGovernor(): ExecutionGovernor {
            return ExecutionGovernor(
                    name = "Global",
                    maxConcurrentTasks = PropertyProvider.get(
                            RuntimeProperties,
                            MaxSimultaneousTasks
                    ).toInt()
            )
        }

        @UserSessionStartActions
        fun provideTaskManagerInitForUserSession(
            @BackgroundTasks scope: CoroutineScope,
            managerProvider: Provider<TaskManager>
        ): Runnable {
            // The Runnable returns at once. Resolving the provider, which may construct the task
            // manager, happens in a coroutine on the Default dispatcher rather than on the thread
            // that runs the session-start action.
            return Runnable { scope.launch(Dispatchers.Default) { managerProvider.get() } }
        }

        @SyncJob
        fun addSyncJob(tasksManager: Lazy<TaskManager>): JobFactory {
            // Lazy delays creating the task manager until the sync job actually builds its
            // Completable.
            return JobFactory {
                // The returned manager is discarded. The call only makes sure it exists before
                // Completable.complete() is returned.
                tasksManager.get()
                Completable.complete()
            }
        }
    }
}
