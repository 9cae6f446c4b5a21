/*
 * Dagger module that contributes an injector factory for CryptoActivationFragment into the
 * class-keyed map, backed by the nested subcomponent and its factory.
 */
package com.jallevo.ui.encryption;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CryptoUiModule_ContributeCryptoActivationFragment.CryptoActivationFragmentSubcomponent.class
)
public abstract class CryptoUiModule_ContributeCryptoActivationFragment {
  /**
   * Only abstract binding declarations live here, so the class is never instantiated.
   */
  private CryptoUiModule_ContributeCryptoActivationFragment() {}

  /**
   * Dagger rejects a second binding under the same class key in one map.
   */
  @Binds
  @IntoMap
  @ClassKey(CryptoActivationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CryptoActivationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CryptoActivationFragmentSubcomponent extends AndroidInjector<CryptoActivationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CryptoActivationFragment> {
    }
  }
}
