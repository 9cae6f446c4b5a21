/*
 * Fills DocumentPreviewFragment's fileUriProvider field. injectMembers takes one value from the
 * provider on each call and passes it to the static injectFileUriProvider.
 */
package com.jallevo.filepreview;

import com.jallevo.filepreview.uriprovider.FileUriProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentPreviewFragment_MembersInjector
    implements MembersInjector<DocumentPreviewFragment> {
  private final Provider<FileUriProvider> fileUriProvider;

  public DocumentPreviewFragment_MembersInjector(Provider<FileUriProvider> fileUriProvider) {
    this.fileUriProvider = fileUriProvider;
  }

  public static MembersInjector<DocumentPreviewFragment> create(
      Provider<FileUriProvider> fileUriProvider) {
    return new DocumentPreviewFragment_MembersInjector(fileUriProvider);
  }

  @Override
  public void injectMembers(DocumentPreviewFragment instance) {
    injectFileUriProvider(instance, fileUriProvider.get());
  }

  /**
   * Writes the field directly, which is why the fragment's field cannot be private.
   */
  public static void injectFileUriProvider(DocumentPreviewFragment instance,
      FileUriProvider fileUriProvider) {
    instance.fileUriProvider = fileUriProvider;
  }
}
