/*
 * Supplies FilePreviewPresenter instances by asking a provider for a FilePreviewPresenterImpl and
 * passing it through FilePreviewModule's provide method. get() delegates to provideInstance, which
 * delegates to proxyProvideFileDataSetProvider, so every path ends in the same module method;
 * create only wraps a provider in a new factory.
 */
package com.jallevo.filepreview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilePreviewModule_ProvideFileDataSetProviderFactory implements Factory<FilePreviewPresenter> {
  private final javax.inject.Provider<com.jallevo.filepreview.FilePreviewPresenterImpl> filePreviewPresenterProvider;

  public FilePreviewModule_ProvideFileDataSetProviderFactory(Provider<FilePreviewPresenterImpl> filePreviewPresenterProvider) {
    this.filePreviewPresenterProvider = filePreviewPresenterProvider;
  }

  @Override
  public FilePreviewPresenter get() {
    return provideInstance(filePreviewPresenterProvider);
  }

  public static FilePreviewPresenter provideInstance(Provider<FilePreviewPresenterImpl> filePreviewPresenterProvider) {
    return proxyProvideFileDataSetProvider(filePreviewPresenterProvider.get());
  }

  public static FilePreviewModule_ProvideFileDataSetProviderFactory create(Provider<FilePreviewPresenterImpl> filePreviewPresenterProvider) {
    return new FilePreviewModule_ProvideFileDataSetProviderFactory(filePreviewPresenterProvider);
  }

  public static FilePreviewPresenter proxyProvideFileDataSetProvider(FilePreviewPresenterImpl filePreviewPresenter) {
    // The module method returns its argument unchanged, so this check fails only when the
    // implementation handed in is itself null; the message states that a non-@Nullable provide
    // method may not return null.
    return Preconditions.checkNotNull(FilePreviewModule.provideFileDataSetProvider(filePreviewPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
