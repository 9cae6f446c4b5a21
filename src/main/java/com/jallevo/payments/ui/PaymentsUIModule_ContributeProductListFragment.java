/*
 * Binds ProductListFragmentSubcomponent.Factory as the AndroidInjector factory for
 * ProductListFragment, which then gets its own subcomponent; the holder itself cannot be
 * instantiated.
 */
package com.jallevo.payments.ui;

import dagger.android.AndroidInjector;

public abstract class PaymentsUIModule_ContributeProductListFragment {
  private PaymentsUIModule_ContributeProductListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductListFragmentSubcomponent.Factory builder);

  public interface ProductListFragmentSubcomponent extends AndroidInjector<ProductListFragment> {
    interface Factory extends AndroidInjector.Factory<ProductListFragment> {}
  }
}
