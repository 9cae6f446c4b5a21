/*
 * Registers an injector for CryptoIntroFragment with dagger-android. The module declares a
 * subcomponent and binds its factory into the multibound map of AndroidInjector factories, keyed
 * by the fragment's class, so injecting that fragment finds this entry.
 */
package com.jallevo.ui.encryption;

import com.jallevo.crypto.ui.CryptoIntroFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CryptoUiModule_ContributeCryptoIntroFragment.CryptoIntroFragmentSubcomponent.class
)
public abstract class CryptoUiModule_ContributeCryptoIntroFragment {
  private CryptoUiModule_ContributeCryptoIntroFragment() {}

  /**
   * The map key is the fragment class, so only one factory may be bound per fragment type.
   */
  @Binds
  @IntoMap
  @ClassKey(CryptoIntroFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CryptoIntroFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CryptoIntroFragmentSubcomponent extends AndroidInjector<CryptoIntroFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CryptoIntroFragment> {
    }
  }
}
