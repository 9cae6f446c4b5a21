/*
 * Registers the auto-upload scanning pieces in the Dagger graph. It binds scanner, cache and
 * dispatcher interfaces to their default classes and adds worker factories to a map keyed by
 * worker class. It also puts startup runnables into sets that run at session start, login or boot.
 * Most bindings are @UserScope, so one instance is shared within a user scope. The companion
 * object covers the cases that need construction logic: the composed checksum API, a migration
 * controller that launches its initialization actions, and a migration scanner that wraps the
 * database scanner with cache warmup.
 */
package com.jallevo.autoupload.scan

import com.jallevo.autoupload.AutoUploadOperations
import com.jallevo.autoupload.StartMediaScanReceiver
import com.jallevo.autoupload.media.AutoUploadMediaProvider
import com.jallevo.autoupload.migration.CacheWarmupUploadedMediaMigrationScanner
import com.jallevo.autoupload.migration.DatabaseUploadedMediaMigrationScanner
import com.jallevo.autoupload.migration.DefaultMediaUploadMigrationController
import com.jallevo.autoupload.migration.MediaUploadMigrationController
import com.jallevo.autoupload.migration.UploadedMediaMigrationScanner
import com.jallevo.sync.BootupAction
import com.jallevo.graph.UserScope
import com.jallevo.media.MediaScanWorker
import com.jallevo.networking.api.ApiComposer
import com.jallevo.sync.PCloudJobService
import com.jallevo.task.InitializationAction
import com.jallevo.graph.UserLoginActions
import com.jallevo.user.UserSessionStartActions
import com.jallevo.utils.AssistedWorkerFactory
import com.jallevo.utils.WorkerKey
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Module
abstract class AutoUploadScanModule {
    @UserScope
    @Binds
    internal abstract fun bindAutoUploadScanDispatcher(dispatcher: DefaultAutoUploadFileScanDispatcher): AutoUploadFileScanDispatcher

    @UserScope
    @Binds
    internal abstract fun provideAutoUploadCache(cache: DatabaseUploadedMediaCache): UploadedMediaCache


    @UserScope
    @Binds
    internal abstract fun bindRemoteChecksumsCache(cache: DatabaseRemoteFilesChecksumCache): RemoteFilesChecksumCache


    @Binds
    internal abstract fun provideFreeSpaceScanner(scanner: DefaultFreeSpaceScanner): FreeSpaceScanner

    @WorkerKey(MediaUploadScanWorker::class)
    @IntoMap
    @Binds
    internal abstract fun provideMediaUploadScanWorkerFactory(factory: MediaUploadScanWorker.Factory): AssistedWorkerFactory<*>


    @WorkerKey(MediaUploadScanScheduleWorker::class)
    @IntoMap
    @Binds
    internal abstract fun provideMediaUploadScanScheduleWorkerFactory(factory: MediaUploadScanScheduleWorker.Factory): AssistedWorkerFactory<*>

    @WorkerKey(FreeSpaceAvailabilityWorker::class)
    @IntoMap
    @Binds
    internal abstract fun provideFreeSpaceAvailabilityWorkerFactory(factory: FreeSpaceAvailabilityWorker.Factory): AssistedWorkerFactory<*>

    @UserScope
    @Binds
    internal abstract fun provideMediaUploadScanner(scanner: DefaultMediaUploadScanner): MediaUploadScanner


    /**
     * The same initializer is added to three sets (session start here, login and boot below), so
     * the free-space job is set up on each of those events.
     */
    @UserSessionStartActions
    @IntoSet
    @Binds
    internal abstract fun provideFreeSpaceAvailabilityJobInitializer(initializer: FreeSpaceAvailabilityJobInitializer): Runnable

    @UserLoginActions
    @IntoSet
    @Binds
    internal abstract fun provideFreeSpaceAvailabilityJobInitializerAtLogin(initializer: FreeSpaceAvailabilityJobInitializer): Runnable

    @BootupAction
    @IntoSet
    @Binds
    internal abstract fun provideFreeSpaceAvailabilityJobInitializerAtBoot(initializer: FreeSpaceAvailabilityJobInitializer): Runnable


    /**
     * Media scan jobs are registered for session start and boot only, not for login.
     */
    @UserSessionStartActions
    @IntoSet
    @Binds
    internal abstract fun provideMediaScanJobsInitializer(initializer: MediaScanJobsInitializer): Runnable

    @BootupAction
    @IntoSet
    @Binds
    internal abstract fun provideMediaScanJobsInitializerAtBoot(initializer: MediaScanJobsInitializer): Runnable


    /**
     * Declaring the set lets it be injected even when no module contributes an action, in which
     * case the controller below is returned with nothing launched.
     */
    @Multibinds
    internal abstract fun declareMediaUploadMigrationControllerInitializationActions(): Set<InitializationAction<MediaUploadMigrationController>>

    @WorkerKey(MediaScanWorker::class)
    @IntoMap
    @Binds
    internal abstract fun provideMediaScanWorkerFactory(factory: MediaScanWorker.Factory): AssistedWorkerFactory<*>


    /**
     * Generates an injector for the framework-created service so its fields can be
     * member-injected.
     */
    @ContributesAndroidInjector
    abstract fun contributePCloudJobService(): PCloudJobService

    @ContributesAndroidInjector
    abstract fun contributeNewMediaFileBroadcastReceiver(): StartMediaScanReceiver

    companion object {
        @UserScope
        @Provides
        @JvmName("provideChecksumApi\$autoupload_release")
        internal fun provideChecksumApi(apiComposer: ApiComposer): ChecksumApi {
            // The ChecksumApi implementation is built from the interface class by ApiComposer, and
            // one is kept per user scope.
            return apiComposer.compose(ChecksumApi::class.java)
        }

        @Provides
        @UserScope
        @JvmName("provideMediaUploadMigrationController\$autoupload_release")
        internal fun provideMediaUploadMigrationController(
            impl: Lazy<DefaultMediaUploadMigrationController>,
            @AutoUploadOperations sessionScope: CoroutineScope,
            initActions: Set<InitializationAction<MediaUploadMigrationController>>
        ): MediaUploadMigrationController {
            // The default controller is created only when this provider runs, and @UserScope makes
            // that happen once per scope, so the actions are launched once.
            return impl.get().apply {
                // Each action gets its own coroutine on the session scope, so this method returns
                // without waiting and the actions may finish in any order.
                initActions.forEach { action ->
                    sessionScope.launch {
                        // Inside launch, `this` is the coroutine scope, so the label is needed to
                        // pass the controller instead.
                        action.invoke(this@apply)
                    }
                }
            }
        }

        @UserScope
        @Provides
        @JvmName("provideMediaUploadScanner\$autoupload_release")
        internal fun provideMediaUploadScanner(
            autoUploadMediaProvider: AutoUploadMediaProvider,
            autoUploadCache: UploadedMediaCache,
            remoteFileMatcherFactory: RemoteFileMatcher.Factory,
            delegate: DatabaseUploadedMediaMigrationScanner
        ): UploadedMediaMigrationScanner {
            // The cache-warmup scanner receives the media provider, cache and matcher factory, and
            // it forwards to the database scanner as its delegate.
            return CacheWarmupUploadedMediaMigrationScanner(
                autoUploadMediaProvider,
                autoUploadCache,
                remoteFileMatcherFactory,
                delegate
            )
        }
    }
}
