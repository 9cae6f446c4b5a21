/*
 * Makes SMS2FAuthFragment injectable through dagger-android. The @IntoMap binding stores a
 * subcomponent builder under the fragment's class in the fragment-keyed factory map. On injection
 * the builder is found by that class and builds a subcomponent that fills the fragment's fields.
 */
package com.jallevo.login;

import androidx.fragment.app.Fragment;

import com.jallevo.login.twofactorauth.SMS2FAuthFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = GooglePlayLoginModule_ContributeSMS2FAuthFragment.SMS2FAuthFragmentSubcomponent.class
)
public abstract class GooglePlayLoginModule_ContributeSMS2FAuthFragment {
  /**
   * Carries declarations only, so it is never instantiated.
   */
  private GooglePlayLoginModule_ContributeSMS2FAuthFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SMS2FAuthFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SMS2FAuthFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SMS2FAuthFragmentSubcomponent extends AndroidInjector<SMS2FAuthFragment> {
    /**
     * A fresh subcomponent is built from this builder for each injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SMS2FAuthFragment> {}
  }
}
