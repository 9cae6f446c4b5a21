/*
 * Declares an injector subcomponent for PCloudDocumentProvider and binds its factory as the
 * AndroidInjector.Factory used to inject that provider; the private constructor keeps this holder
 * class from being instantiated.
 */
package com.jallevo.content.provider;

import dagger.android.AndroidInjector;

public abstract class DocumentsProviderModule_ContributePCloudDocumentProvider {
  private DocumentsProviderModule_ContributePCloudDocumentProvider() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PCloudDocumentProviderSubcomponent.Factory builder);

  public interface PCloudDocumentProviderSubcomponent extends AndroidInjector<PCloudDocumentProvider> {
    interface Factory extends AndroidInjector.Factory<PCloudDocumentProvider> {}
  }
}
