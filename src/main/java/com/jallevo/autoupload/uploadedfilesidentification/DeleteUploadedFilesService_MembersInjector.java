/*
 * Fills the service's two injected fields. injectMembers pulls a presenter holder and a status bar
 * notifier from their providers and assigns them directly, which requires those fields to be
 * package-visible. The static inject methods can set either field on its own.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteUploadedFilesService_MembersInjector implements MembersInjector<DeleteUploadedFilesService> {
  private final Provider<DeleteUploadedFilesPresenterHolder> presenterHolderProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public DeleteUploadedFilesService_MembersInjector(
      Provider<DeleteUploadedFilesPresenterHolder> presenterHolderProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.presenterHolderProvider = presenterHolderProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static MembersInjector<DeleteUploadedFilesService> create(
      Provider<DeleteUploadedFilesPresenterHolder> presenterHolderProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new DeleteUploadedFilesService_MembersInjector(
        presenterHolderProvider, statusBarNotifierProvider);
  }

  @Override
  public void injectMembers(DeleteUploadedFilesService instance) {
    // The providers are queried on every injection, so whether instances share one holder depends
    // on the provider's scoping; the holder class is annotated UserScope.
    injectPresenterHolder(instance, presenterHolderProvider.get());
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  public static void injectPresenterHolder(
      DeleteUploadedFilesService instance, DeleteUploadedFilesPresenterHolder presenterHolder) {
    instance.presenterHolder = presenterHolder;
  }

  public static void injectStatusBarNotifier(
      DeleteUploadedFilesService instance, StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
