/*
 * Dagger wiring for auto upload. It binds the state store, the media upload task factory and the
 * constraint monitors, each monitor keyed by its constraint class. It registers serializers so
 * that Constraint subclasses can be encoded polymorphically. It also provides the user-scoped
 * manager and its coroutine scope. When the manager is created, every initialization action is
 * launched in that scope, and the scope is added to the user-scoped CompositeDisposable.
 */
package com.jallevo.autoupload

import com.jallevo.graph.UserScope
import com.jallevo.settings.AutoUploadStateStore
import com.jallevo.settings.SharedPrefsAutoUploadStateStore
import com.jallevo.task.BackgroundTasks
import com.jallevo.task.Constraint
import com.jallevo.task.ConstraintMonitor
import com.jallevo.task.ConstraintType
import com.jallevo.task.Data
import com.jallevo.task.InitializationAction
import com.jallevo.task.RequiresMediaPermissions
import com.jallevo.task.TaskWorker
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.plusAssign
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

@Module
internal abstract class AutoUploadModule {

    @Binds
    @UserScope
    internal abstract fun bindAutoUploadSettings(store: SharedPrefsAutoUploadStateStore): AutoUploadStateStore

    /**
     * Declares the set so that it may legally be empty; provideAutoUploadManager then receives an
     * empty set and launches nothing.
     */
    @Multibinds
    internal abstract fun declareAutoUploadInitializationActions(): Set<@JvmSuppressWildcards InitializationAction<AutoUploadManager>>

    @Binds
    @BackgroundTasks
    internal abstract fun bindMediaUploadTaskFactory(factory: MediaUploadTaskWorkerFactory): TaskWorker.Factory

    /**
     * The map key is the constraint class, which ties AutoUploadMeteredNetworkConstraint to this
     * monitor.
     */
    @Binds
    @IntoMap
    @ConstraintType(AutoUploadMeteredNetworkConstraint::class)
    internal abstract fun provideAutoUploadNetworkConstraintMonitor(monitor: AutoUploadMeteredNetworkConstraintMonitor): ConstraintMonitor<*>

    @Binds
    @IntoMap
    @ConstraintType(RequiresMediaPermissions::class)
    internal abstract fun provideRequiresMediaPermissionsMonitor(monitor: RequiresMediaPermissionsMonitor): ConstraintMonitor<*>

    companion object {

        // This provider is unscoped, so each injection reads the configuration value at that
        // moment; the result is a snapshot and does not follow later changes.
        @Provides
        @JvmName("provideAutoUploadConfiguration\$autoupload_release")
        internal fun provideAutoUploadConfiguration(
            @UserScope autoUploadManagerProvider: Lazy<AutoUploadManager>
        ): AutoUploadConfiguration {
            return autoUploadManagerProvider.get().autoUploadConfiguration.value
        }

        @Provides
        @UserScope
        @JvmName("provideAutoUploadManager\$autoupload_release")
        internal fun provideAutoUploadManager(
            impl: Lazy<DefaultAutoUploadManager>,
            @AutoUploadOperations sessionScope: CoroutineScope,
            initActions: Set<@JvmSuppressWildcards InitializationAction<AutoUploadManager>>
        ): AutoUploadManager {
            return impl.get().also { manager ->
                // Each initialization action runs in the auto upload operations scope.
                for (action in initActions) {
                    // launch does not wait, so the manager is returned before the actions finish,
                    // and the actions have no guaranteed order of completion. Under the
                    // SupervisorJob, one failing action does not cancel the others.
                    sessionScope.launch {
                        action.invoke(manager)
                    }
                }
            }
        }

        // This is the shared constraint set applied to media upload tasks.
        @Provides
        @JvmName("provideMediaUploadConstraints\$autoupload_release")
        internal fun provideMediaUploadConstraints(): Set<@JvmSuppressWildcards Constraint> = MediaUploadTasks.AUTO_UPLOAD_CONSTRAINTS

        @Provides
        @ElementsIntoSet
        fun registerDownloadTaskKeys(): Set<Data.Key<*>> = setOf(MediaUploadTasks.TargetEntry)

        @Provides
        @IntoSet
        fun provideAutoUploadNetworkConstraintSerializerModule(): SerializersModule = SerializersModule {
            polymorphic(Constraint::class) {
                subclass(
                    AutoUploadMeteredNetworkConstraint::class,
                    AutoUploadMeteredNetworkConstraint.INSTANCE.serializer()
                )
            }
        }
        @Provides
        @IntoSet
        fun provideRequiresMediaPermissionsConstraintSerializerModule(): SerializersModule = SerializersModule {
            polymorphic(Constraint::class) {
                subclass(
                    RequiresMediaPermissions::class,
                    RequiresMediaPermissions.INSTANCE.serializer()
                )
            }
        }

        @AutoUploadOperations
        @UserScope
        @Provides
        @JvmName("provideAutoUploadOperationsScope\$autoupload_release")
        internal fun provideAutoUploadOperationsScope(@UserScope disposable: CompositeDisposable): CoroutineScope {
            // No dispatcher is given, so launched coroutines run on Dispatchers.Default. The
            // SupervisorJob keeps children independent, and the scope is handed to the user-scoped
            // disposable.
            return CoroutineScope(SupervisorJob()).apply{
                disposable += this
            }
        }
    }


}
