/*
 * Binds the FileRequestsActivity subcomponent factory as an AndroidInjector.Factory; the nested
 * subcomponent and its Factory are declared over raw Object instances rather than the activity
 * type.
 */
package com.jallevo.ui.filerequests;

import dagger.android.AndroidInjector;

public abstract class FileRequestsModule_ContributeFileRequestsActivity {
  /**
   * The private constructor prevents instantiation, since the class only carries declarations.
   */
  private FileRequestsModule_ContributeFileRequestsActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FileRequestsActivitySubcomponent.Factory builder);

  public interface FileRequestsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
