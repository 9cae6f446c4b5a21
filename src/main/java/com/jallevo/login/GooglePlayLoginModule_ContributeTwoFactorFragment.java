/*
 * Makes TwoFactorFragment injectable through dagger-android. The @IntoMap binding places a
 * subcomponent builder under the fragment's class in the fragment-keyed factory map. Injecting the
 * fragment fetches that builder by class and builds the subcomponent that sets its fields.
 */
package com.jallevo.login;

import androidx.fragment.app.Fragment;

import com.jallevo.login.twofactorauth.TwoFactorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = GooglePlayLoginModule_ContributeTwoFactorFragment.TwoFactorFragmentSubcomponent.class
)
public abstract class GooglePlayLoginModule_ContributeTwoFactorFragment {
  /**
   * Holds declarations only; construction is blocked.
   */
  private GooglePlayLoginModule_ContributeTwoFactorFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(TwoFactorFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TwoFactorFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TwoFactorFragmentSubcomponent extends AndroidInjector<TwoFactorFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TwoFactorFragment> {}
  }
}
