/*
 * Declares a subcomponent that injects StorageOptionsFragment and binds its builder, as an
 * AndroidInjector.Factory, into the map keyed by fragment class, so dagger.android can find the
 * injector for that class. The module holds only declarations, and its private constructor
 * prevents instances.
 */
package com.jallevo.settings;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DeveloperOptionsModule_ContributeStorageOptionsFragment.StorageOptionsFragmentSubcomponent.class)
public abstract class DeveloperOptionsModule_ContributeStorageOptionsFragment {
  private DeveloperOptionsModule_ContributeStorageOptionsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StorageOptionsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      StorageOptionsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface StorageOptionsFragmentSubcomponent
      extends AndroidInjector<StorageOptionsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StorageOptionsFragment> {}
  }
}
