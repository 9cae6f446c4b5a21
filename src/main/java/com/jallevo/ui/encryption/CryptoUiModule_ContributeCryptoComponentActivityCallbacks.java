/*
 * Dagger module that puts an injector factory for CryptoComponentActivityCallbacks into the
 * class-keyed map, using the nested subcomponent's factory to build the injector.
 */
package com.jallevo.ui.encryption;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CryptoUiModule_ContributeCryptoComponentActivityCallbacks.CryptoComponentActivityCallbacksSubcomponent.class
)
public abstract class CryptoUiModule_ContributeCryptoComponentActivityCallbacks {
  /**
   * Only abstract binding declarations live here, so the class is never instantiated.
   */
  private CryptoUiModule_ContributeCryptoComponentActivityCallbacks() {}

  /**
   * Dagger rejects a second binding under the same class key in one map.
   */
  @Binds
  @IntoMap
  @ClassKey(CryptoComponentActivityCallbacks.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CryptoComponentActivityCallbacksSubcomponent.Factory builder);

  @Subcomponent
  public interface CryptoComponentActivityCallbacksSubcomponent extends AndroidInjector<CryptoComponentActivityCallbacks> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CryptoComponentActivityCallbacks> {
    }
  }
}
