/*
 * Builds DeleteUploadedFilesPresenter instances for the injection graph. Each get() resolves the
 * AutoUploadClient from its provider and constructs a new presenter, which starts with the IO and
 * main-thread schedulers.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import com.jallevo.autoupload.AutoUploadClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUploadedFilesPresenter_Factory implements Factory<DeleteUploadedFilesPresenter> {
  private final Provider<AutoUploadClient> autoUploadClientProvider;

  public DeleteUploadedFilesPresenter_Factory(
      Provider<AutoUploadClient> autoUploadClientProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
  }

  @Override
  public DeleteUploadedFilesPresenter get() {
    // Every call yields a new presenter with its own empty state subject, so no earlier state is
    // replayed.
    return newInstance(autoUploadClientProvider.get());
  }

  public static DeleteUploadedFilesPresenter_Factory create(
      Provider<AutoUploadClient> autoUploadClientProvider) {
    return new DeleteUploadedFilesPresenter_Factory(autoUploadClientProvider);
  }

  public static DeleteUploadedFilesPresenter newInstance(AutoUploadClient autoUploadClient) {
    return new DeleteUploadedFilesPresenter(autoUploadClient);
  }
}
