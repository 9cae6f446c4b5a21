/*
 * Registers FolderPickerControllerFragment with dagger.android by declaring a subcomponent for it
 * and binding that subcomponent's builder into the injector factory map.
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
@dagger.Module(subcomponents = FolderPickerModule_ContributeFolderPickerControllerFragment.FolderPickerControllerFragmentSubcomponent.class)
public abstract class FolderPickerModule_ContributeFolderPickerControllerFragment {
  /**
   * Private, so this abstract module only supplies declarations and is never instantiated.
   */
  private FolderPickerModule_ContributeFolderPickerControllerFragment() {}

  /**
   * The map key is FolderPickerControllerFragment.class, so a lookup for exactly that class yields
   * this builder as its factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(FolderPickerControllerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FolderPickerControllerFragmentSubcomponent.Builder builder);

  /**
   * Injects only FolderPickerControllerFragment instances.
   */
  @Subcomponent
  public interface FolderPickerControllerFragmentSubcomponent extends AndroidInjector<FolderPickerControllerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FolderPickerControllerFragment> {}
  }
}
