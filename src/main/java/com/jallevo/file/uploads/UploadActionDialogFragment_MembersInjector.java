package com.jallevo.file.uploads;

import unnamed.dz4;
import unnamed.ns3;

public final class UploadActionDialogFragment_MembersInjector implements ns3<UploadActionDialogFragment> {
  /**
   * Only the dz4 is stored. A presenter is taken from it in createPresenter.
   */
  private final dz4<UploadActionPresenter> uploadTaskPresenterProvider;

  @Override
  public void injectMembers(UploadActionDialogFragment instance) {
    injectUploadTaskPresenterProvider(instance, uploadTaskPresenterProvider);
  }

  public UploadActionDialogFragment_MembersInjector(
      dz4<UploadActionPresenter> uploadTaskPresenterProvider) {
    this.uploadTaskPresenterProvider = uploadTaskPresenterProvider;
  }

  public static ns3<UploadActionDialogFragment> create(
      dz4<UploadActionPresenter> uploadTaskPresenterProvider) {
    return new UploadActionDialogFragment_MembersInjector(uploadTaskPresenterProvider);
  }

  public static void injectUploadTaskPresenterProvider(UploadActionDialogFragment instance,
      dz4<UploadActionPresenter> uploadTaskPresenterProvider) {
    // Writes to a package-visible field, so this injector must stay in the fragment's package.
    instance.uploadTaskPresenterProvider = uploadTaskPresenterProvider;
  }
}
