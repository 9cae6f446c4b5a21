/*
 * Dagger Android module that registers a subcomponent for CryptoActivity and binds that
 * subcomponent's builder into the activity injector map under the CryptoActivity key, so the
 * activity can be injected through AndroidInjector.
 */
package com.jallevo.crypto.ui;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CryptoUiModule_ContributeCryptoActivity.CryptoActivitySubcomponent.class)
public abstract class CryptoUiModule_ContributeCryptoActivity {
  /**
   * Never instantiated; Dagger reads only its annotations.
   */
  private CryptoUiModule_ContributeCryptoActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CryptoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CryptoActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CryptoActivitySubcomponent extends AndroidInjector<CryptoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CryptoActivity> {}
  }
}
