package com.jallevo.autoupload.uploadedfilesidentification;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Assigns the view model factory to the activity. Each injectMembers call takes a new value from
 * the provider.
 */
public final class DeleteUploadedFilesActivity_MembersInjector implements zu3<DeleteUploadedFilesActivity> {
  private final mv3<xg.b> viewModelFactoryProvider;

  public DeleteUploadedFilesActivity_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zu3<DeleteUploadedFilesActivity> create(
      mv3<xg.b> viewModelFactoryProvider) {
    return new DeleteUploadedFilesActivity_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so it must stay non-private.
   */
  public static void injectViewModelFactory(DeleteUploadedFilesActivity instance,
      xg.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(DeleteUploadedFilesActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
