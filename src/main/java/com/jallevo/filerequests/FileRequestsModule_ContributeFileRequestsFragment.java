/*
 * Declares a Dagger Android subcomponent that injects FileRequestsFragment, and binds its factory
 * as an AndroidInjector.Factory. The private constructor stops the holder from being instantiated.
 */
package com.jallevo.filerequests;

import dagger.android.AndroidInjector;

public abstract class FileRequestsModule_ContributeFileRequestsFragment {
  private FileRequestsModule_ContributeFileRequestsFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FileRequestsFragmentSubcomponent.Factory builder);

  public interface FileRequestsFragmentSubcomponent extends AndroidInjector<FileRequestsFragment> {
    interface Factory extends AndroidInjector.Factory<FileRequestsFragment> {
    }
  }
}
