package com.jallevo.ui.files;

import dagger.android.AndroidInjector;

/**
 * This module is declared, but an instance is not created.
 */
public abstract class NavigationModule_ContributeOverQuotaReminderFragment {
  private NavigationModule_ContributeOverQuotaReminderFragment() {}

  /**
   * The subcomponent factory is bound as an AndroidInjector.Factory, so the fragment's injector is
   * built through OverQuotaReminderFragmentSubcomponent.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OverQuotaReminderFragmentSubcomponent.Factory builder);

  public interface OverQuotaReminderFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
