/*
 * Adds SharesPagerHolderFragment to the fragment injector map, with the nested subcomponent's
 * Builder as the factory under its FragmentKey. Requests to inject that fragment class are routed
 * through this subcomponent. The module holds only annotated abstract declarations, which is why
 * it stays abstract with a private constructor.
 */
package com.jallevo.shares;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SharesModule_ContributeSharesPagerHolderFragment.SharesPagerHolderFragmentSubcomponent.class
)
public abstract class SharesModule_ContributeSharesPagerHolderFragment {
  private SharesModule_ContributeSharesPagerHolderFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SharesPagerHolderFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SharesPagerHolderFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SharesPagerHolderFragmentSubcomponent extends AndroidInjector<SharesPagerHolderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SharesPagerHolderFragment> {
    }
  }
}
