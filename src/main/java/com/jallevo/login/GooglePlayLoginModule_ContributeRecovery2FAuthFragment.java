/*
 * Makes Recovery2FAuthFragment injectable through dagger-android. The @IntoMap binding stores the
 * builder of a subcomponent under the fragment's class in the fragment-keyed factory map. On
 * injection, the builder is fetched by that class, a subcomponent is built, and it sets the
 * fragment's fields.
 */
package com.jallevo.login;

import androidx.fragment.app.Fragment;

import com.jallevo.login.twofactorauth.Recovery2FAuthFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = GooglePlayLoginModule_ContributeRecovery2FAuthFragment.Recovery2FAuthFragmentSubcomponent.class
)
public abstract class GooglePlayLoginModule_ContributeRecovery2FAuthFragment {
  /**
   * Holds declarations only, so it is never instantiated.
   */
  private GooglePlayLoginModule_ContributeRecovery2FAuthFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(Recovery2FAuthFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(Recovery2FAuthFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface Recovery2FAuthFragmentSubcomponent extends AndroidInjector<Recovery2FAuthFragment> {
    /**
     * Each injection builds a new subcomponent from this builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Recovery2FAuthFragment> {}
  }
}
