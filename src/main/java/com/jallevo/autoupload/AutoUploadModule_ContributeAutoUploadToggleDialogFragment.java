package com.jallevo.autoupload;

import unnamed.bv3;

/**
 * Declares the injector binding for the auto-upload toggle dialog fragment. The private
 * constructor means no instance of this holder ever exists.
 */
public abstract class AutoUploadModule_ContributeAutoUploadToggleDialogFragment {
  private AutoUploadModule_ContributeAutoUploadToggleDialogFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      AutoUploadToggleDialogFragmentSubcomponent.Factory builder);

  public interface AutoUploadToggleDialogFragmentSubcomponent extends bv3 {
    @Override
    void inject(Object instance);

    /**
     * The factory accepts any Object, so the argument's type is not checked here.
     */
    public interface Factory extends bv3.a {
      @Override
      bv3 create(Object instance);
    }
  }
}
