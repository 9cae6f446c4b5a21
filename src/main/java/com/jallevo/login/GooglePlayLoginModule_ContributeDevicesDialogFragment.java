/*
 * Registers an injector for DevicesDialogFragment. It declares a subcomponent and binds its
 * Builder into the AndroidInjector.Factory map, keyed by the fragment's class.
 */
package com.jallevo.login;

import androidx.fragment.app.Fragment;

import com.jallevo.login.twofactorauth.DevicesDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GooglePlayLoginModule_ContributeDevicesDialogFragment.DevicesDialogFragmentSubcomponent.class)
public abstract class GooglePlayLoginModule_ContributeDevicesDialogFragment {
  /**
   * The private constructor keeps the module from being instantiated.
   */
  private GooglePlayLoginModule_ContributeDevicesDialogFragment() {}

  /**
   * Keyed by DevicesDialogFragment.class, so injecting that fragment finds this factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(DevicesDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DevicesDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DevicesDialogFragmentSubcomponent extends AndroidInjector<DevicesDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DevicesDialogFragment> {}
  }
}
