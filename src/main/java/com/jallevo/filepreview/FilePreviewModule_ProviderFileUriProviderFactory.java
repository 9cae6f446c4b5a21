/*
 * Supplies the FileUriProvider that DocumentPreviewFragment receives, built by
 * FilePreviewModule.providerFileUriProvider from a FetchUriTaskFactory. The task factory comes
 * from taskFactoryProvider on every get, and this class keeps no provider instance of its own.
 */
package com.jallevo.filepreview;

import com.jallevo.filepreview.uriprovider.FetchUriTaskFactory;
import com.jallevo.filepreview.uriprovider.FileUriProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilePreviewModule_ProviderFileUriProviderFactory implements Factory<FileUriProvider> {
  private final Provider<FetchUriTaskFactory> taskFactoryProvider;

  public FilePreviewModule_ProviderFileUriProviderFactory(
      Provider<FetchUriTaskFactory> taskFactoryProvider) {
    this.taskFactoryProvider = taskFactoryProvider;
  }

  @Override
  public FileUriProvider get() {
    return provideInstance(taskFactoryProvider);
  }

  public static FileUriProvider provideInstance(
      Provider<FetchUriTaskFactory> taskFactoryProvider) {
    // Resolves the task factory first, which in turn may resolve the document cache and crypto
    // manager through its own factory.
    return proxyProviderFileUriProvider(taskFactoryProvider.get());
  }

  public static FilePreviewModule_ProviderFileUriProviderFactory create(
      Provider<FetchUriTaskFactory> taskFactoryProvider) {
    return new FilePreviewModule_ProviderFileUriProviderFactory(taskFactoryProvider);
  }

  public static FileUriProvider proxyProviderFileUriProvider(FetchUriTaskFactory taskFactory) {
    // Rejects a null result from the module method with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(FilePreviewModule.providerFileUriProvider(taskFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
