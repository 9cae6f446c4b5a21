/*
 * Declares the injection binding for OverQuotaReminderFragment. The nested subcomponent's Factory
 * is offered as an AndroidInjector.Factory, so each fragment instance gets its own subcomponent,
 * which fills that instance's fields.
 */
package com.jallevo.ui.files;

import com.jallevo.ui.account.OverQuotaReminderFragment;
import dagger.android.AndroidInjector;

/**
 * This module is declared, but an instance is not created.
 */
public abstract class NavigationModule_ContributeOverQuotaReminderFragment {
  /**
   * The private constructor keeps the class from being instantiated, because it serves only as a
   * declaration.
   */
  private NavigationModule_ContributeOverQuotaReminderFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OverQuotaReminderFragmentSubcomponent.Factory builder);

  public interface OverQuotaReminderFragmentSubcomponent extends AndroidInjector<OverQuotaReminderFragment> {
    @Override
    void inject(OverQuotaReminderFragment instance);

    public interface Factory extends AndroidInjector.Factory<OverQuotaReminderFragment> {
      @Override
      AndroidInjector<OverQuotaReminderFragment> create(OverQuotaReminderFragment instance);
    }
  }
}
