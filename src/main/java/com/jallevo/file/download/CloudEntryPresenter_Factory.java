/*
 * Builds CloudEntryPresenter instances for dependency injection, either from a provider of
 * FileOperationsManager or from an instance already at hand.
 */
package com.jallevo.file.download;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudEntryPresenter_Factory implements Factory<CloudEntryPresenter> {
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  public CloudEntryPresenter_Factory(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public CloudEntryPresenter get() {
    // Reads the provider on each call, so every get() builds a new presenter.
    return provideInstance(fileOperationsManagerProvider);
  }

  public static CloudEntryPresenter provideInstance(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new CloudEntryPresenter(fileOperationsManagerProvider.get());
  }

  /**
   * Wraps the provider without calling it; no manager is fetched until get().
   */
  public static CloudEntryPresenter_Factory create(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new CloudEntryPresenter_Factory(fileOperationsManagerProvider);
  }

  /**
   * Skips the provider and builds a presenter around the given manager.
   */
  public static CloudEntryPresenter newCloudEntryPresenter(
      FileOperationsManager fileOperationsManager) {
    return new CloudEntryPresenter(fileOperationsManager);
  }
}
