/*
 * Binds the AndroidInjector factory for FilePreviewSupportedFileTypesPropertyProvider, so that
 * instance can have its members injected through its own subcomponent.
 */
package com.jallevo.content;

import dagger.android.AndroidInjector;

public abstract class PCloudUserContentModule_ContributeSupportedTypesPropertyProvider {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilePreviewSupportedFileTypesPropertyProviderSubcomponent.Factory builder);

  /**
   * Private constructor: the class only carries the binding declaration.
   */
  private PCloudUserContentModule_ContributeSupportedTypesPropertyProvider() {}

  /**
   * Subcomponent type whose Factory produces the injector for one provider instance.
   */
  public interface FilePreviewSupportedFileTypesPropertyProviderSubcomponent extends AndroidInjector<FilePreviewSupportedFileTypesPropertyProvider> {
    interface Factory extends AndroidInjector.Factory<FilePreviewSupportedFileTypesPropertyProvider> {}
  }
}
