/*
 * Wires the background task system into the user-scoped Dagger graph. It declares every multibound
 * collection so that each may stay empty, and binds one TaskManager as collector, controller and
 * monitor. It merges the contributed worker factories, failure interceptors and cleanup actions
 * into single instances, and builds one executor per execution group. When the TaskManager is
 * created, the contributed initialization actions run in a supervisor coroutine scope that is
 * registered with the user-scoped disposable. It also registers the serializer for the
 * RequiresNetwork constraint.
 */
package com.jallevo.task

import com.jallevo.graph.UserScope
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.plusAssign
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

@Suppress("unused")
@Module
abstract class BackgroundTasksCoreModule {

    @Multibinds
    internal abstract fun declareRegisteredKeysSet(): @kotlin.jvm.JvmSuppressWildcards Set<Data.Key<*>>

    @Multibinds
    internal abstract fun declareTaskInitializationActions(): Set<@JvmSuppressWildcards InitializationAction<TaskManager>>

    @Multibinds
    internal abstract fun declareTaskExecutionGroups(): Set<@JvmSuppressWildcards ExecutionGroup>

    @Multibinds
    internal abstract fun declareTaskFactories(): Set<@JvmSuppressWildcards TaskWorker.Factory>

    @Multibinds
    internal abstract fun declareTaskUpdaters(): Set<@JvmSuppressWildcards TaskUpdater>

    @Multibinds
    internal abstract fun declareErrorMappers(): Set<@JvmSuppressWildcards TaskFailureInterceptor>

    @Multibinds
    internal abstract fun declareTaskCleanupActions(): Set<@JvmSuppressWildcards TaskCleanupAction>

    @Multibinds
    internal abstract fun declarePerTaskTypeConstraints(): Map<String, Set<@JvmSuppressWildcards Constraint>>

    @Multibinds
    @Execution
    internal abstract fun declareExecutionTaskUpdaters(): Set<@JvmSuppressWildcards TaskUpdater>

    /**
     * Makes NetworkConstraintMonitor the monitor stored under the RequiresNetwork constraint type
     * key.
     */
    @Binds
    @ConstraintType(RequiresNetwork::class)
    internal abstract fun provideNetworkConstraintMonitor(
        constraintMonitor: NetworkConstraintMonitor
    ): ConstraintMonitor<*>

    /**
     * Adds a [ConstraintTaskUpdater] instance to the set of [TaskUpdater]s.
     */
    @Binds
    @IntoSet
    internal abstract fun addConstraintsUpdater(
        constraintsUpdater: ConstraintTaskUpdater
    ): TaskUpdater


    /**
     * Adds a [TaskPersistenceUpdater] instance to the set of [TaskUpdater]s.
     */
    @Binds
    @IntoSet
    internal abstract fun addTaskPersistenceUpdater(
        taskPersistenceUpdater: TaskPersistenceUpdater
    ): TaskUpdater

    /**
     * The TaskManager behind TaskCollector, TaskController and TaskMonitor comes from the
     * user-scoped provideTaskManager, so all three resolve to the same instance within one user
     * scope.
     */
    @UserScope
    @Binds
    internal abstract fun bindTaskCollector(taskManager: TaskManager): TaskCollector

    @UserScope
    @Binds
    internal abstract fun bindTaskStateResolver(
        taskStateResolver: DefaultTaskStateResolver
    ): TaskStateResolver

    @UserScope
    @Binds
    internal abstract fun bindTaskController(taskManager: TaskManager): TaskController

    @UserScope
    @Binds
    internal abstract fun bindTaskMonitor(taskManager: TaskManager): TaskMonitor

    companion object {
        /**
         * Because this binding is user-scoped, the Provider is read only once per scope; each
         * initialization action is launched in its own coroutine, so the manager can be returned
         * before any action finishes.
         */
        @Provides
        @UserScope
        @JvmName("provideTaskManager\$core")
        internal fun provideTaskManager(
            impl: javax.inject.Provider<DefaultTaskManager>,
            @BackgroundTasks sessionScope: CoroutineScope,
            initActions: Set<@JvmSuppressWildcards InitializationAction<TaskManager>>
        ): TaskManager {
            return impl.get().apply {
                initActions.forEach { action ->
                    sessionScope.launch {
                        // this@apply is the manager; a plain `this` here would be the launched
                        // coroutine's scope.
                        action(this@apply)
                    }
                }
            }
        }

        /**
         * Adds HasTerminalError to the set of registered data keys.
         */
        @Provides
        @ElementsIntoSet
        fun registerTaskErrorInterceptorKeys(): Set<Data.Key<*>> {
            return setOf(Tasks.HasTerminalError.INSTANCE)
        }

        /**
         * Builds one ExecutionGroupExecutor per contributed group, all sharing the same worker
         * factory, interceptor and governor; with groups A and B that makes two executors.
         */
        @Provides
        @ElementsIntoSet
        @UserScope
        @Execution
        @JvmName("provideExecutionGroupExecutors\$core")
        internal fun provideExecutionGroupExecutors(
            executionGroups: Set<@JvmSuppressWildcards ExecutionGroup>,
            taskWorkerFactory: TaskWorker.Factory,
            taskFailureInterceptor: TaskFailureInterceptor,
            executionGovernor: ExecutionGovernor
        ): Set<@JvmSuppressWildcards TaskUpdater> {
            // When no group is contributed, the result is a single executor for
            // ExecutionGroup.All, never an empty set.
            return executionGroups.asSequence().ifEmpty {
                sequenceOf(ExecutionGroup.All)
            }.map {
                ExecutionGroupExecutor(it, taskWorkerFactory, taskFailureInterceptor, executionGovernor)
            }.toSet()
        }

        /**
         * SupervisorJob keeps a failing child coroutine, such as an initialization action, from
         * cancelling the scope or its siblings.
         */
        @Provides
        @BackgroundTasks
        @UserScope
        @JvmName("provideBackgroundTasksScope\$core")
        internal fun provideBackgroundTasksScope(@UserScope disposable: CompositeDisposable): CoroutineScope =
            CoroutineScope(SupervisorJob()).also {
                disposable += it
            }

        /**
         * Combines every BackgroundTasks-qualified worker factory into the single factory that the
         * executors use.
         */
        @Provides
        @UserScope
        @JvmName("provideTaskWorkerFactory\$core")
        internal fun provideTaskWorkerFactory(
            @BackgroundTasks workerFactories: Set<@JvmSuppressWildcards TaskWorker.Factory>
        ): TaskWorker.Factory {
            return TaskWorker.Factory.of(workerFactories)
        }

        @Provides
        @UserScope
        @JvmName("provideTaskFailureInterceptor\$core")
        internal fun provideTaskFailureInterceptor(
            interceptors: Set<@JvmSuppressWildcards TaskFailureInterceptor>
        ): TaskFailureInterceptor {
            return TaskFailureInterceptor.COMPANION.of(interceptors)
        }

        @Provides
        @UserScope
        @JvmName("provideTaskCleanupAction\$core")
        internal fun provideTaskCleanupAction(
            actions: Set<@JvmSuppressWildcards TaskCleanupAction>
        ): TaskCleanupAction {
            // An empty action set gives NoOp instead of a combined action built from nothing.
            return actions.takeIf { it.isNotEmpty() }?.let { TaskCleanupAction.of(it) } ?: TaskCleanupAction.Companion.NoOp
        }


        /**
         * Registers RequiresNetwork as a polymorphic subclass of Constraint, so constraints typed
         * as Constraint can be serialized.
         */
        @Provides
        @IntoSet
        fun provideRequiresNetworkSerializerModule(): SerializersModule {
            return SerializersModule {
                polymorphic(Constraint::class) {
                    subclass(RequiresNetwork::class, RequiresNetwork.serializer())
                }
            }
        }
    }
}
