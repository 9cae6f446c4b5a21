/*
 * Registers a factory, under the PCloudAuthenticatorActivity class key, for a subcomponent that
 * injects that activity's members. The abstract binding puts the subcomponent's Builder into the
 * map of activity injector factories, so a lookup by activity class finds it. The private
 * constructor keeps the holder class from being instantiated.
 */
package com.jallevo.account;

import android.app.Activity;

import com.jallevo.account.authenticator.PCloudAuthenticatorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GooglePlayAccountModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent.class)
public abstract class GooglePlayAccountModule_ContributePCloudAuthenticatorActivity {
  private GooglePlayAccountModule_ContributePCloudAuthenticatorActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PCloudAuthenticatorActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PCloudAuthenticatorActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PCloudAuthenticatorActivitySubcomponent extends AndroidInjector<PCloudAuthenticatorActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PCloudAuthenticatorActivity> {}
  }
}
