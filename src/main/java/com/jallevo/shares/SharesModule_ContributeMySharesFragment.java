/*
 * Makes MySharesFragment injectable by keying its subcomponent builder into the fragment injector
 * map with FragmentKey. The map value is that builder, cast as an AndroidInjector.Factory for
 * support-library fragments. Injection then runs through the MySharesFragment subcomponent
 * declared below.
 */
package com.jallevo.shares;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SharesModule_ContributeMySharesFragment.MySharesFragmentSubcomponent.class
)
public abstract class SharesModule_ContributeMySharesFragment {
  private SharesModule_ContributeMySharesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MySharesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MySharesFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MySharesFragmentSubcomponent extends AndroidInjector<MySharesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MySharesFragment> {
    }
  }
}
