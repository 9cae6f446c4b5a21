/*
 * Dagger module that puts an injector factory for CryptoHintFragment into the class-keyed map,
 * served by the nested subcomponent's factory.
 */
package com.jallevo.ui.encryption;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CryptoUiModule_CryptoHintFragment.CryptoHintFragmentSubcomponent.class
)
public abstract class CryptoUiModule_CryptoHintFragment {
  /**
   * Only abstract binding declarations live here, so the class is never instantiated.
   */
  private CryptoUiModule_CryptoHintFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CryptoHintFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CryptoUiModule_CryptoHintFragment.CryptoHintFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CryptoHintFragmentSubcomponent extends AndroidInjector<CryptoHintFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CryptoHintFragment> {}
  }
}
