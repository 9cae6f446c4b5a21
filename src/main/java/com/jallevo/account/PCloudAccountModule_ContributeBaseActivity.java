/*
 * Dagger module that declares a subcomponent for injecting the authenticator activity. It maps
 * that subcomponent's builder, keyed by the activity class, into the activity injector factories.
 */
package com.jallevo.account;

import android.app.Activity;

import com.jallevo.account.authenticator.PCloudAuthenticatorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PCloudAccountModule_ContributeBaseActivity.PCloudAuthenticatorActivitySubcomponent.class)
public abstract class PCloudAccountModule_ContributeBaseActivity {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private PCloudAccountModule_ContributeBaseActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PCloudAuthenticatorActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PCloudAuthenticatorActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PCloudAuthenticatorActivitySubcomponent extends AndroidInjector<PCloudAuthenticatorActivity> {
    /**
     * This builder is the AndroidInjector.Factory bound above; it creates the subcomponent that
     * injects one activity instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PCloudAuthenticatorActivity> {}
  }
}
