/*
 * Injects UploadActionDialogFragment by writing the Provider given at construction into its
 * uploadTaskPresenterProvider field. injectMembers delegates to the static
 * injectUploadTaskPresenterProvider, which callers can also use with another Provider. All
 * fragments injected by one instance share the same Provider, and create() is a static shortcut
 * for the constructor.
 */
package com.jallevo.file.uploads;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class UploadActionDialogFragment_MembersInjector implements MembersInjector<UploadActionDialogFragment> {
  /**
   * Only the Provider is stored. A presenter is taken from it in createPresenter.
   */
  private final Provider<UploadActionPresenter> uploadTaskPresenterProvider;

  @Override
  public void injectMembers(UploadActionDialogFragment instance) {
    injectUploadTaskPresenterProvider(instance, uploadTaskPresenterProvider);
  }

  public UploadActionDialogFragment_MembersInjector(
      Provider<UploadActionPresenter> uploadTaskPresenterProvider) {
    this.uploadTaskPresenterProvider = uploadTaskPresenterProvider;
  }

  public static MembersInjector<UploadActionDialogFragment> create(
      Provider<UploadActionPresenter> uploadTaskPresenterProvider) {
    return new UploadActionDialogFragment_MembersInjector(uploadTaskPresenterProvider);
  }

  public static void injectUploadTaskPresenterProvider(UploadActionDialogFragment instance,
      Provider<UploadActionPresenter> uploadTaskPresenterProvider) {
    instance.uploadTaskPresenterProvider = uploadTaskPresenterProvider;
  }
}
