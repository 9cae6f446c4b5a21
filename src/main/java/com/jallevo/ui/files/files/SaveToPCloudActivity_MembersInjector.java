/*
 * Dagger members injector for SaveToPCloudActivity: create wraps a Provider of File, and
 * injectMembers asks that provider for one File per call and passes it to the static setter.
 */
package com.jallevo.ui.files.files;

import com.jallevo.content.cache.TempUploadFileDirectory;

import java.io.File;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SaveToPCloudActivity_MembersInjector implements MembersInjector<SaveToPCloudActivity> {
  private final Provider<File> tempUploadDirectoryProvider;

  private SaveToPCloudActivity_MembersInjector(Provider<File> tempUploadDirectoryProvider) {
    this.tempUploadDirectoryProvider = tempUploadDirectoryProvider;
  }

  public static MembersInjector<SaveToPCloudActivity> create(
      Provider<File> tempUploadDirectoryProvider) {
    return new SaveToPCloudActivity_MembersInjector(tempUploadDirectoryProvider);
  }

  @Override
  public void injectMembers(SaveToPCloudActivity instance) {
    injectTempUploadDirectory(instance, tempUploadDirectoryProvider.get());
  }

  @TempUploadFileDirectory
  public static void injectTempUploadDirectory(SaveToPCloudActivity instance,
      File tempUploadDirectory) {
    // This is a direct field write, so tempUploadDirectory must stay non-private and the activity
    // must stay in this package.
    instance.tempUploadDirectory = tempUploadDirectory;
  }
}
