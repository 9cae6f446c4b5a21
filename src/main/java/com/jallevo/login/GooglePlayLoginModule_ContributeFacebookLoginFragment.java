/*
 * Registers how dagger-android injects a FacebookLoginFragment. The @IntoMap binding puts this
 * module's subcomponent builder into the fragment-keyed map of injector factories under
 * FacebookLoginFragment's class. When such a fragment asks to be injected, the factory is found by
 * that class and builds a subcomponent that fills the fragment's fields.
 */
package com.jallevo.login;

import androidx.fragment.app.Fragment;

import com.jallevo.login.facebook.FacebookLoginFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = GooglePlayLoginModule_ContributeFacebookLoginFragment.FacebookLoginFragmentSubcomponent.class
)
public abstract class GooglePlayLoginModule_ContributeFacebookLoginFragment {
  /**
   * The module only declares bindings, so it is never instantiated.
   */
  private GooglePlayLoginModule_ContributeFacebookLoginFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FacebookLoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FacebookLoginFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FacebookLoginFragmentSubcomponent extends AndroidInjector<FacebookLoginFragment> {
    /**
     * Dagger supplies this builder; binding it as the map value lets each injection request build
     * a fresh subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FacebookLoginFragment> {}
  }
}
