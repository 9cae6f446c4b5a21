package com.jallevo.file.edit;

import com.jallevo.content.provider.DocumentsProviderAuthority;

import unnamed.mv3;
import unnamed.zu3;

/**
 * Injects the documents provider authority string into an EditFileActionFragment.
 */
public final class EditFileActionFragment_MembersInjector implements zu3<EditFileActionFragment>{
  private final mv3<String> documentsAuthorityProvider;
  
  public EditFileActionFragment_MembersInjector(mv3<String> documentsAuthorityProvider) {
    this.documentsAuthorityProvider = documentsAuthorityProvider;
  }
  
  @Override
  public void injectMembers(EditFileActionFragment instance) {
    injectDocumentsAuthority(instance, documentsAuthorityProvider.get());
  }
  
  public static zu3<EditFileActionFragment> create(
      mv3<String> documentsAuthorityProvider) {
    return new EditFileActionFragment_MembersInjector(documentsAuthorityProvider);
  }
  
  @DocumentsProviderAuthority
  public static void injectDocumentsAuthority(EditFileActionFragment instance,
      String documentsAuthority) {
    instance.documentsAuthority = documentsAuthority;
  }
}
