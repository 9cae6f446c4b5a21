/*
 * Creates a DeleteUploadedFilesPresenterHolder for the injection graph. It hands over the
 * presenter Provider itself rather than a presenter, so the holder decides when a presenter gets
 * built. Each get() constructs a new holder.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUploadedFilesPresenterHolder_Factory implements Factory<DeleteUploadedFilesPresenterHolder> {
  private final Provider<DeleteUploadedFilesPresenter> presenterProvider;

  public DeleteUploadedFilesPresenterHolder_Factory(
      Provider<DeleteUploadedFilesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeleteUploadedFilesPresenterHolder get() {
    return newInstance(presenterProvider);
  }

  public static DeleteUploadedFilesPresenterHolder_Factory create(
      Provider<DeleteUploadedFilesPresenter> presenterProvider) {
    return new DeleteUploadedFilesPresenterHolder_Factory(presenterProvider);
  }

  /**
   * Lets callers build a holder straight from a provider, without creating a factory instance.
   */
  public static DeleteUploadedFilesPresenterHolder newInstance(
      Provider<DeleteUploadedFilesPresenter> presenterProvider) {
    return new DeleteUploadedFilesPresenterHolder(presenterProvider);
  }
}
