/*
 * Registers an injector for Notification2FAuthFragment. It declares a subcomponent and binds its
 * Builder into the AndroidInjector.Factory map, keyed by the fragment class.
 */
package com.jallevo.login;

import androidx.fragment.app.Fragment;

import com.jallevo.login.twofactorauth.Notification2FAuthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GooglePlayLoginModule_ContributeDevice2FAuthFragment.Notification2FAuthFragmentSubcomponent.class)
public abstract class GooglePlayLoginModule_ContributeDevice2FAuthFragment {
  /**
   * The private constructor keeps the module from being instantiated.
   */
  private GooglePlayLoginModule_ContributeDevice2FAuthFragment() {}

  /**
   * The key is Notification2FAuthFragment.class, the class this injector serves.
   */
  @Binds
  @IntoMap
  @FragmentKey(Notification2FAuthFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      Notification2FAuthFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface Notification2FAuthFragmentSubcomponent extends AndroidInjector<Notification2FAuthFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Notification2FAuthFragment> {}
  }
}
