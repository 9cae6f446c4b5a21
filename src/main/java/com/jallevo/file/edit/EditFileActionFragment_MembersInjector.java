/*
 * Injects the documents provider authority string into EditFileActionFragment's documentsAuthority
 * field. The value is a plain String, so the @DocumentsProviderAuthority qualifier on the setter
 * marks which String binding is meant. injectMembers reads the value from the provider once per
 * call and assigns it through injectDocumentsAuthority.
 */
package com.jallevo.file.edit;

import com.jallevo.content.provider.DocumentsProviderAuthority;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class EditFileActionFragment_MembersInjector implements MembersInjector<EditFileActionFragment>{
  private final Provider<String> documentsAuthorityProvider;
  
  public EditFileActionFragment_MembersInjector(Provider<String> documentsAuthorityProvider) {
    this.documentsAuthorityProvider = documentsAuthorityProvider;
  }
  
  @Override
  public void injectMembers(EditFileActionFragment instance) {
    injectDocumentsAuthority(instance, documentsAuthorityProvider.get());
  }
  
  public static MembersInjector<EditFileActionFragment> create(
      Provider<String> documentsAuthorityProvider) {
    return new EditFileActionFragment_MembersInjector(documentsAuthorityProvider);
  }
  
  @DocumentsProviderAuthority
  public static void injectDocumentsAuthority(EditFileActionFragment instance,
      String documentsAuthority) {
    instance.documentsAuthority = documentsAuthority;
  }
}
