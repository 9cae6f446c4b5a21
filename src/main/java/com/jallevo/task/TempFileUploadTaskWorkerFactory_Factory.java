/*
 * Dagger factory that builds TempFileUploadTaskWorkerFactory from two UploadChannel.Factory
 * providers, one plain and one for crypto uploads. Both providers have the same type, so they are
 * told apart only by their order in the constructor and in create.
 */
package com.jallevo.task;

import com.jallevo.content.upload.UploadChannel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TempFileUploadTaskWorkerFactory_Factory implements Factory<TempFileUploadTaskWorkerFactory> {
  private final Provider<UploadChannel.Factory> uploadChannelFactoryProvider;

  /**
   * Same type as the field above; swapping the two arguments would still compile but would hand
   * each factory to the wrong parameter.
   */
  private final Provider<UploadChannel.Factory> cryptoUploadChannelFactoryProvider;

  public TempFileUploadTaskWorkerFactory_Factory(
      Provider<UploadChannel.Factory> uploadChannelFactoryProvider,
      Provider<UploadChannel.Factory> cryptoUploadChannelFactoryProvider) {
    this.uploadChannelFactoryProvider = uploadChannelFactoryProvider;
    this.cryptoUploadChannelFactoryProvider = cryptoUploadChannelFactoryProvider;
  }

  @Override
  public TempFileUploadTaskWorkerFactory get() {
    // Calls both providers again on every get, so whether instances are shared depends on the
    // bindings behind them.
    return newInstance(uploadChannelFactoryProvider.get(), cryptoUploadChannelFactoryProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a factory without resolving either one.
   */
  public static TempFileUploadTaskWorkerFactory_Factory create(
      Provider<UploadChannel.Factory> uploadChannelFactoryProvider,
      Provider<UploadChannel.Factory> cryptoUploadChannelFactoryProvider) {
    return new TempFileUploadTaskWorkerFactory_Factory(uploadChannelFactoryProvider, cryptoUploadChannelFactoryProvider);
  }

  /**
   * Builds directly from resolved factories, without going through any provider.
   */
  public static TempFileUploadTaskWorkerFactory newInstance(
      UploadChannel.Factory uploadChannelFactory,
      UploadChannel.Factory cryptoUploadChannelFactory) {
    return new TempFileUploadTaskWorkerFactory(uploadChannelFactory, cryptoUploadChannelFactory);
  }
}
