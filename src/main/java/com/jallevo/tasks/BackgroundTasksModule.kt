/*
 * Dagger wiring for the background task system: it binds the crypto-aware upload commit strategy,
 * supplies the upload writer factory, and supplies suspend lambdas that build name codecs and load
 * checksums on demand. Two contributions, the sync job and the session-start Runnable, only obtain
 * the TaskManager, so creating it waits until a sync runs or a user session starts. A user-scoped
 * global governor and two execution groups cap concurrency, with limits read from
 * RuntimeProperties. A failure interceptor reports unexpected task errors but skips network and IO
 * failures and selected API codes.
 */
package com.jallevo.tasks

import com.jallevo.crypto.CryptoCodec
import com.jallevo.crypto.CryptoManager
import com.jallevo.crypto.createNameEncoderAsync
import com.jallevo.features.PropertyProvider.Companion.get
import com.jallevo.features.RuntimeProperties
import com.jallevo.file.ChecksumResult
import com.jallevo.file.FileOperationsManager
import com.jallevo.graph.UserScope
import com.jallevo.networking.api.ApiException
import com.jallevo.sync.JobFactory
import com.jallevo.sync.SyncJob
import com.jallevo.task.BackgroundTasks
import com.jallevo.task.CryptoEnabledUploadCommitStrategy
import com.jallevo.task.CryptoEnabledUploadWriterFactory
import com.jallevo.task.Data
import com.jallevo.task.ExecutionGovernor
import com.jallevo.task.ExecutionGroup
import com.jallevo.task.TaskFailureInterceptor
import com.jallevo.task.TaskManager
import com.jallevo.task.UploadCommitStrategy
import com.jallevo.task.UploadWriter
import com.jallevo.tracking.EventsLogger
import com.jallevo.user.UserSessionStartActions
import com.jallevo.utils.PCloudIOUtils
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import rx.Completable
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Module
abstract class BackgroundTasksModule {

    /**
     * Every injection of UploadCommitStrategy receives CryptoEnabledUploadCommitStrategy.
     */
    @Binds
    abstract fun bindUploadCommitStrategy(strategy: CryptoEnabledUploadCommitStrategy):
            UploadCommitStrategy

    @Module
    @JvmSuppressWildcards
    companion object {

        @SyncJob
        @Provides
        @IntoMap
        fun addSyncJob(tasksManager: Provider<TaskManager>): JobFactory {
            // The job's only effect is to force the TaskManager to be created through the
            // Provider; it does no sync work and completes at once.
            return JobFactory {
                tasksManager.get()
                Completable.complete()
            }
        }

        @Provides
        fun bindUploadWriterFactory(): UploadWriter.Factory {
            return CryptoEnabledUploadWriterFactory.INSTANCE
        }

        @Provides
        fun provideCryptoCodecProvider(cryptoManager: Lazy<CryptoManager>): suspend (Long) -> CryptoCodec {
            // Because CryptoManager is Lazy, it is only resolved the first time the lambda runs
            // with a folder ID.
            return { folderId -> cryptoManager.get().createNameEncoderAsync(folderId) }
        }

        @Provides
        fun provideChecksumProvider(fileOperationsManager: Lazy<FileOperationsManager>): suspend (Long, String) -> ChecksumResult {
            // The lambda takes a file ID and name and defers to FileOperationsManager, which is
            // resolved lazily on first call.
            return { fileId, fileName ->
                fileOperationsManager.get().loadEntryChecksum(fileId, fileName)
            }
        }

        @UserSessionStartActions
        @Provides
        @IntoSet
        fun provideTaskManagerInitForUserSession(
            @BackgroundTasks
            scope: CoroutineScope,
            managerProvider: Lazy<TaskManager>
        ): Runnable {
            return Runnable {
                // Launching on Dispatchers.Default moves TaskManager construction off the caller,
                // so session start is not blocked by it.
                scope.launch(Dispatchers.Default) {
                    managerProvider.get()
                }
            }
        }

        /**
         * One governor exists per user scope, labelled "Global", and its cap comes from
         * MaxSimultaneousTasks.
         */
        @UserScope
        @Provides
        internal fun provideExecutionGovernor(): ExecutionGovernor {
            return ExecutionGovernor.invoke(
                label = "Global",
                maxCount = RuntimeProperties[MaxSimultaneousTasks]
            )
        }

        @Provides
        @IntoSet
        internal fun provideUploadsExecutionGroupExecutors(): ExecutionGroup {
            // The four types listed here, including ContentTasks.TYPE_UPLOAD, share the
            // MaxUploadTasks limit.
            return ExecutionGroup(
                label = "Uploads",
                concurrentLimit = RuntimeProperties[MaxUploadTasks],
                taskTypes = setOf(
                    "upload",
                    "update",
                    ContentTasks.TYPE_UPLOAD,
                    "upload_media",
                )
            )
        }

        @Provides
        @IntoSet
        internal fun provideDownloadsExecutionGroup(): ExecutionGroup {
            // Download and offline tasks share the MaxDownloadTasks limit.
            return ExecutionGroup(
                label = "Downloads",
                concurrentLimit = RuntimeProperties[MaxDownloadTasks],
                taskTypes = setOf(
                    "download",
                    "offline"
                )
            )
        }

        @Provides
        @IntoSet
        internal fun provideErrorReportingTaskFailureInterceptor(): TaskFailureInterceptor {
            val logger = EventsLogger.default
            // Examples: an IOException is not logged; an ApiException with code 2003 is not
            // logged; an ApiException with code 2001 is logged; an IllegalStateException is
            // logged.
            return TaskFailureInterceptor { exception ->
                if (!PCloudIOUtils.isNetworkError(exception) && exception !is IOException) {
                    if (exception is ApiException) {
                        when (exception.errorCode) {
                            2000,
                            2003,
                            2005,
                            2008,
                            2009 -> {
                                // Do not log
                            }

                            else -> {
                                logger.logException(
                                    exception,
                                    "Error during background task execution."
                                )
                            }
                        }
                    } else {
                        logger.logException(exception, "Error during background task execution.")
                    }
                }
                // Data.Empty is returned on every path, including when the error is logged.
                Data.Empty
            }
        }
    }
}
