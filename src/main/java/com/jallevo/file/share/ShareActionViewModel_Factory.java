/*
 * Builds ShareActionViewModel instances for dependency injection, from a provider of
 * FileOperationsManager or from an instance already at hand.
 */
package com.jallevo.file.share;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareActionViewModel_Factory implements Factory<ShareActionViewModel> {
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  public ShareActionViewModel_Factory(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public ShareActionViewModel get() {
    // Reads the provider on each call, so every get() builds a new view model.
    return provideInstance(fileOperationsManagerProvider);
  }

  public static ShareActionViewModel provideInstance(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new ShareActionViewModel(fileOperationsManagerProvider.get());
  }

  /**
   * Wraps the provider without calling it; nothing is fetched until get().
   */
  public static ShareActionViewModel_Factory create(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new ShareActionViewModel_Factory(fileOperationsManagerProvider);
  }

  /**
   * Skips the provider and builds a view model around the given manager.
   */
  public static ShareActionViewModel newShareActionViewModel(
      FileOperationsManager fileOperationsManager) {
    return new ShareActionViewModel(fileOperationsManager);
  }
}
