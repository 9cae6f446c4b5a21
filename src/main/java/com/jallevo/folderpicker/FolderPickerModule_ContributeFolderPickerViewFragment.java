/*
 * Registers FolderPickerViewFragment with dagger.android: it declares a subcomponent for that
 * fragment and binds the subcomponent's builder as the fragment's injector factory.
 */
package com.jallevo.folderpicker;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, so that Dagger.Android can establish
 * a {@link dagger.Subcomponent} for this {@link androidx.fragment.app.Fragment}.
 */
@dagger.Module(subcomponents = FolderPickerModule_ContributeFolderPickerViewFragment.FolderPickerViewFragmentSubcomponent.class)
public abstract class FolderPickerModule_ContributeFolderPickerViewFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private FolderPickerModule_ContributeFolderPickerViewFragment() {}

  /**
   * The key is FolderPickerViewFragment.class, so the builder is returned only for a lookup of
   * that exact class.
   */
  @Binds
  @IntoMap
  @FragmentKey(FolderPickerViewFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FolderPickerViewFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FolderPickerViewFragmentSubcomponent extends AndroidInjector<FolderPickerViewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FolderPickerViewFragment> {}
  }
}
