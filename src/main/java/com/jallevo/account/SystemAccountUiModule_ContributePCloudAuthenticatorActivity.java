/*
 * Declares a dependency-injection subcomponent that injects the authenticator activity, and binds
 * that subcomponent's factory as the activity's AndroidInjector.Factory.
 */
package com.jallevo.account;

import dagger.android.AndroidInjector;

public abstract class SystemAccountUiModule_ContributePCloudAuthenticatorActivity {
  /**
   * The class is never instantiated; it only carries the abstract binding method.
   */
  private SystemAccountUiModule_ContributePCloudAuthenticatorActivity() {}

  /**
   * Binds the subcomponent factory as the AndroidInjector.Factory for
   * PCloudAuthenticatorActivity.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PCloudAuthenticatorActivitySubcomponent.Factory builder);

  public interface PCloudAuthenticatorActivitySubcomponent
      extends AndroidInjector<PCloudAuthenticatorActivity> {
    /**
     * Builds the subcomponent from the activity instance being injected.
     */
    interface Factory extends AndroidInjector.Factory<PCloudAuthenticatorActivity> {}
  }
}
