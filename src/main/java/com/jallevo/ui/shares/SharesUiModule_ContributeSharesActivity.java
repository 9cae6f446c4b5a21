/*
 * Declares the SharesActivity injector subcomponent and its factory, and binds that factory as an
 * injector factory for SharesActivity.
 */
package com.jallevo.ui.shares;

import dagger.android.AndroidInjector;

public abstract class SharesUiModule_ContributeSharesActivity {
  private SharesUiModule_ContributeSharesActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharesActivitySubcomponent.Factory builder);

  public interface SharesActivitySubcomponent extends AndroidInjector<SharesActivity> {
    interface Factory extends AndroidInjector.Factory<SharesActivity> {
    }
  }
}
