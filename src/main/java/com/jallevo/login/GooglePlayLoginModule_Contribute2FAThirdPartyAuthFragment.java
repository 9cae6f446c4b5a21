/*
 * Registers an injector for TwoFactorThirdPartyAuthFragment. It declares a subcomponent for that
 * fragment and binds the subcomponent's Builder into the AndroidInjector.Factory map under the
 * fragment's class.
 */
package com.jallevo.login;

import androidx.fragment.app.Fragment;

import com.jallevo.login.twofactorauth.TwoFactorThirdPartyAuthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GooglePlayLoginModule_Contribute2FAThirdPartyAuthFragment.TwoFactorThirdPartyAuthFragmentSubcomponent.class)
public abstract class GooglePlayLoginModule_Contribute2FAThirdPartyAuthFragment {
  /**
   * The private constructor stops the module from being instantiated.
   */
  private GooglePlayLoginModule_Contribute2FAThirdPartyAuthFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(TwoFactorThirdPartyAuthFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TwoFactorThirdPartyAuthFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TwoFactorThirdPartyAuthFragmentSubcomponent extends AndroidInjector<TwoFactorThirdPartyAuthFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TwoFactorThirdPartyAuthFragment> {}
  }
}
