/*
 * Builds FileUploadTaskWorkerFactory instances for dependency injection from three providers: a
 * channel factory, a writer factory and a commit strategy. Each get call resolves all three
 * providers and constructs a new worker factory through newInstance.
 */
package com.jallevo.task;

import com.jallevo.content.upload.UploadChannel;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class FileUploadTaskWorkerFactory_Factory implements Factory<FileUploadTaskWorkerFactory> {

    /**
     * A Kotlin suspend function in compiled form. It takes the task Data and a Long, and its
     * UploadChannel is either returned directly or, after suspension, delivered through the
     * Continuation.
     */
    private final Provider<Function3<Data, Long, Continuation<UploadChannel>, Object>> uploadChannelFactoryProvider;

    private final Provider<UploadWriter.Factory> uploadWriterFactoryProvider;

    private final Provider<UploadCommitStrategy> uploadCommitStrategyProvider;

    private FileUploadTaskWorkerFactory_Factory(Provider<Function3<Data, Long, Continuation<UploadChannel>, Object>> uploadChannelFactoryProvider, Provider<UploadWriter.Factory> uploadWriterFactoryProvider, Provider<UploadCommitStrategy> uploadCommitStrategyProvider) {
        this.uploadChannelFactoryProvider = uploadChannelFactoryProvider;
        this.uploadWriterFactoryProvider = uploadWriterFactoryProvider;
        this.uploadCommitStrategyProvider = uploadCommitStrategyProvider;
    }

    public static FileUploadTaskWorkerFactory_Factory create(Provider<Function3<Data, Long, Continuation<UploadChannel>, Object>> uploadChannelFactoryProvider, Provider<UploadWriter.Factory> uploadWriterFactoryProvider, Provider<UploadCommitStrategy> uploadCommitStrategyProvider) {
        return new FileUploadTaskWorkerFactory_Factory(uploadChannelFactoryProvider, uploadWriterFactoryProvider, uploadCommitStrategyProvider);
    }

    public static FileUploadTaskWorkerFactory newInstance(Function3<Data, Long, Continuation<UploadChannel>, Object> uploadChannelFactory, UploadWriter.Factory factory, UploadCommitStrategy uploadCommitStrategy) {
        return new FileUploadTaskWorkerFactory(uploadChannelFactory, factory, uploadCommitStrategy);
    }

    public FileUploadTaskWorkerFactory get() {
        // Resolving at each call means each worker factory gets the values the providers supply at
        // that moment, since nothing is cached here.
        return newInstance(uploadChannelFactoryProvider.get(), this.uploadWriterFactoryProvider.get(), this.uploadCommitStrategyProvider.get());
    }
}
