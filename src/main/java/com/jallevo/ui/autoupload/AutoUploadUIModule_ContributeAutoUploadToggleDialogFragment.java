package com.jallevo.ui.autoupload;

import dagger.android.a;

public abstract class AutoUploadUIModule_ContributeAutoUploadToggleDialogFragment {

  public interface AutoUploadToggleFragmentSubcomponent extends a {

    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }

  private AutoUploadUIModule_ContributeAutoUploadToggleDialogFragment() {
  }

  /**
   * Binds the toggle subcomponent's Factory so that fragment can receive injection.
   */
  public abstract a.a_2<?> bindAndroidInjectorFactory(AutoUploadToggleFragmentSubcomponent.Factory builder);
}
