/*
 * Builds ContentUploadTaskWorkerFactory objects from four providers: a Context, an upload channel
 * function, an UploadWriter.Factory and an UploadCommitStrategy. The providers are stored at
 * creation and are only read when get() runs. Each get() calls every provider once and constructs
 * a new worker factory. newInstance offers the same construction for callers that already hold the
 * four values.
 */
package com.jallevo.tasks;

import android.content.Context;

import com.jallevo.content.upload.UploadChannel;
import com.jallevo.task.Data;
import com.jallevo.task.UploadCommitStrategy;
import com.jallevo.task.UploadWriter;

import kotlin.coroutines.Continuation;
import javax.inject.Provider;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function3;

public final class ContentUploadTaskWorkerFactory_Factory implements Factory<ContentUploadTaskWorkerFactory> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies a Function3 taking Data, a Long and a Continuation, which is how a Kotlin suspend
   * function yielding an UploadChannel looks from Java. Its result is typed Object because a
   * suspend function may return the suspension marker instead of a value.
   */
  private final Provider<Function3<Data, Long, Continuation<? super UploadChannel>, Object>> uploadChannelFactoryProvider;

  private final Provider<UploadWriter.Factory> uploadWriterFactoryProvider;

  private final Provider<UploadCommitStrategy> uploadCommitStrategyProvider;

  private ContentUploadTaskWorkerFactory_Factory(Provider<Context> contextProvider,
      Provider<Function3<Data, Long, Continuation<? super UploadChannel>, Object>> uploadChannelFactoryProvider,
      Provider<UploadWriter.Factory> uploadWriterFactoryProvider,
      Provider<UploadCommitStrategy> uploadCommitStrategyProvider) {
    this.contextProvider = contextProvider;
    this.uploadChannelFactoryProvider = uploadChannelFactoryProvider;
    this.uploadWriterFactoryProvider = uploadWriterFactoryProvider;
    this.uploadCommitStrategyProvider = uploadCommitStrategyProvider;
  }

  @Override
  public ContentUploadTaskWorkerFactory get() {
    // Each provider is asked once per call, in the order the worker factory constructor expects
    // its arguments.
    return newInstance(contextProvider.get(), uploadChannelFactoryProvider.get(), uploadWriterFactoryProvider.get(), uploadCommitStrategyProvider.get());
  }

  /**
   * Takes providers rather than values, so no dependency is resolved until get() is called.
   */
  public static ContentUploadTaskWorkerFactory_Factory create(Provider<Context> contextProvider,
      Provider<Function3<Data, Long, Continuation<? super UploadChannel>, Object>> uploadChannelFactoryProvider,
      Provider<UploadWriter.Factory> uploadWriterFactoryProvider,
      Provider<UploadCommitStrategy> uploadCommitStrategyProvider) {
    return new ContentUploadTaskWorkerFactory_Factory(contextProvider, uploadChannelFactoryProvider, uploadWriterFactoryProvider, uploadCommitStrategyProvider);
  }

  public static ContentUploadTaskWorkerFactory newInstance(Context context,
      Function3<Data, Long, Continuation<? super UploadChannel>, Object> uploadChannelFactory,
      UploadWriter.Factory uploadWriterFactory, UploadCommitStrategy uploadCommitStrategy) {
    return new ContentUploadTaskWorkerFactory(context, uploadChannelFactory, uploadWriterFactory, uploadCommitStrategy);
  }
}
