/*
 * Declares the HomeActivity injector subcomponent and its factory, and binds that factory as an
 * injector factory for HomeActivity.
 */
package com.jallevo.ui.home;

import dagger.android.AndroidInjector;

public abstract class HomeSectionModule_ContributeHomeActivity {
  private HomeSectionModule_ContributeHomeActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  /**
   * This subcomponent injects one HomeActivity, and its nested Factory creates it.
   */
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    interface Factory extends AndroidInjector.Factory<HomeActivity> {
    }
  }
}
