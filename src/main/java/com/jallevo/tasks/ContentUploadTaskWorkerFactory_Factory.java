package com.jallevo.tasks;

import android.content.Context;

import com.jallevo.content.upload.UploadChannel;
import com.jallevo.task.Data;
import com.jallevo.task.UploadCommitStrategy;
import com.jallevo.task.UploadWriter;

import unnamed.et2;
import unnamed.llc;
import unnamed.pi5;
import unnamed.rg6;

/**
 * Builds a new ContentUploadTaskWorkerFactory on every get(). Nothing is cached here, so reuse
 * depends on the providers passed in.
 */
public final class ContentUploadTaskWorkerFactory_Factory implements pi5<ContentUploadTaskWorkerFactory> {
  private final llc<Context> contextProvider;

  /**
   * The generic type must match the ContentUploadTaskWorkerFactory constructor parameter exactly,
   * because the value is passed straight through.
   */
  private final llc<rg6<Data, Long, et2<UploadChannel>, Object>> uploadChannelFactoryProvider;

  private final llc<UploadWriter.Factory> uploadWriterFactoryProvider;

  private final llc<UploadCommitStrategy> uploadCommitStrategyProvider;

  private ContentUploadTaskWorkerFactory_Factory(llc<Context> contextProvider,
      llc<rg6<Data, Long, et2<UploadChannel>, Object>> uploadChannelFactoryProvider,
      llc<UploadWriter.Factory> uploadWriterFactoryProvider,
      llc<UploadCommitStrategy> uploadCommitStrategyProvider) {
    this.contextProvider = contextProvider;
    this.uploadChannelFactoryProvider = uploadChannelFactoryProvider;
    this.uploadWriterFactoryProvider = uploadWriterFactoryProvider;
    this.uploadCommitStrategyProvider = uploadCommitStrategyProvider;
  }

  @Override
  public ContentUploadTaskWorkerFactory get() {
    // Every get() queries all four providers, in the order the constructor takes them.
    return newInstance(contextProvider.get(), uploadChannelFactoryProvider.get(), uploadWriterFactoryProvider.get(), uploadCommitStrategyProvider.get());
  }

  /**
   * Only stores the providers. No dependency is resolved until get().
   */
  public static ContentUploadTaskWorkerFactory_Factory create(llc<Context> contextProvider,
      llc<rg6<Data, Long, et2<UploadChannel>, Object>> uploadChannelFactoryProvider,
      llc<UploadWriter.Factory> uploadWriterFactoryProvider,
      llc<UploadCommitStrategy> uploadCommitStrategyProvider) {
    return new ContentUploadTaskWorkerFactory_Factory(contextProvider, uploadChannelFactoryProvider, uploadWriterFactoryProvider, uploadCommitStrategyProvider);
  }

  /**
   * Builds the worker factory from ready values, without going through any provider.
   */
  public static ContentUploadTaskWorkerFactory newInstance(Context context,
      rg6<Data, Long, et2<UploadChannel>, Object> uploadChannelFactory,
      UploadWriter.Factory uploadWriterFactory, UploadCommitStrategy uploadCommitStrategy) {
    return new ContentUploadTaskWorkerFactory(context, uploadChannelFactory, uploadWriterFactory, uploadCommitStrategy);
  }
}
