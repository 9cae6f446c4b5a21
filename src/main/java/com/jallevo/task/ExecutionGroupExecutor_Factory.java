/*
 * Builds ExecutionGroupExecutor instances for dependency injection from four providers. create
 * stores the providers, and each get call asks every provider for a value and constructs a new
 * executor through newInstance, so no executor is cached here. newInstance can also be called
 * directly with ready values.
 */
package com.jallevo.task;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExecutionGroupExecutor_Factory implements Factory<ExecutionGroupExecutor> {
    private final Provider<ExecutionGroup> executionGroupProvider;
    private final Provider<TaskWorker.Factory> taskWorkerFactoryProvider;
    private final Provider<TaskFailureInterceptor> taskFailureInterceptorProvider;
    private final Provider<ExecutionGovernor> executionGovernorProvider;

    /**
     * Private, so instances come only from create.
     */
    private ExecutionGroupExecutor_Factory(Provider<ExecutionGroup> executionGroupProvider, Provider<TaskWorker.Factory> taskWorkerFactoryProvider, Provider<TaskFailureInterceptor> taskFailureInterceptorProvider, Provider<ExecutionGovernor> executionGovernorProvider) {
        this.executionGroupProvider = executionGroupProvider;
        this.taskWorkerFactoryProvider = taskWorkerFactoryProvider;
        this.taskFailureInterceptorProvider = taskFailureInterceptorProvider;
        this.executionGovernorProvider = executionGovernorProvider;
    }

    /**
     * Each call yields a separate executor built from whatever the four providers return at that
     * moment, so a caller that needs one shared executor must keep the instance itself.
     */
    public ExecutionGroupExecutor get() {
        return newInstance(this.executionGroupProvider.get(), this.taskWorkerFactoryProvider.get(), this.taskFailureInterceptorProvider.get(), this.executionGovernorProvider.get());
    }

    public static ExecutionGroupExecutor_Factory create(Provider<ExecutionGroup> executionGroupProvider, Provider<TaskWorker.Factory> taskWorkerFactoryProvider, Provider<TaskFailureInterceptor> taskFailureInterceptorProvider, Provider<ExecutionGovernor> executionGovernorProvider) {
        return new ExecutionGroupExecutor_Factory(executionGroupProvider, taskWorkerFactoryProvider, taskFailureInterceptorProvider, executionGovernorProvider);
    }

    public static ExecutionGroupExecutor newInstance(ExecutionGroup executionGroup, TaskWorker.Factory taskWorkerFactory, TaskFailureInterceptor taskFailureInterceptor, ExecutionGovernor executionGovernor) {
        return new ExecutionGroupExecutor(executionGroup, taskWorkerFactory, taskFailureInterceptor, executionGovernor);
    }
}
