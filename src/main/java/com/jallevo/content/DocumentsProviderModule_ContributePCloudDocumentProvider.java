/*
 * Declares the subcomponent and its factory that inject a PCloudDocumentsProvider instance, and
 * maps that factory as the provider's AndroidInjector.Factory. The private constructor keeps the
 * holder class from being instantiated.
 */
package com.jallevo.content;

import dagger.android.AndroidInjector;

public abstract class DocumentsProviderModule_ContributePCloudDocumentProvider {
  private DocumentsProviderModule_ContributePCloudDocumentProvider() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PCloudDocumentsProviderSubcomponent.Factory builder);

  public interface PCloudDocumentsProviderSubcomponent extends AndroidInjector<PCloudDocumentsProvider> {
    @Override
    void inject(PCloudDocumentsProvider instance);

    public interface Factory extends AndroidInjector.Factory<PCloudDocumentsProvider> {
      @Override
      AndroidInjector<PCloudDocumentsProvider> create(PCloudDocumentsProvider instance);
    }
  }
}
