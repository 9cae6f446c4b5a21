/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of a
 * DeleteUploadedFilesActivity. The constructor and static create only keep the provider.
 * injectMembers obtains a factory from it and routes it through injectViewModelFactory, which sets
 * the public field with no checks.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class DeleteUploadedFilesActivity_MembersInjector implements MembersInjector<DeleteUploadedFilesActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeleteUploadedFilesActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeleteUploadedFilesActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeleteUploadedFilesActivity_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(DeleteUploadedFilesActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(DeleteUploadedFilesActivity instance) {
    // The factory is fetched here, on each injection, rather than when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
