package com.jallevo.ui.filerequests;

import dagger.android.a;

/**
 * Private constructor: this type only carries declarations and is never instantiated.
 */
public abstract class FileRequestsModule_ContributeFileRequestsActivity {
  private FileRequestsModule_ContributeFileRequestsActivity() {}

  public abstract a.a_2<?> bindAndroidInjectorFactory(
      FileRequestsActivitySubcomponent.Factory builder);

  public interface FileRequestsActivitySubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
