/*
 * Declares the subcomponent that injects MultiImagePickerFragment. Its builder is bound into the
 * map of fragment injector factories keyed by fragment class, where dagger-android finds it when
 * that fragment asks for injection.
 */
package com.jallevo.filepicker;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FilePickerModule_ContributeMultiImagePickerFragment.MultiImagePickerFragmentSubcomponent.class)
public abstract class FilePickerModule_ContributeMultiImagePickerFragment {
  /**
   * Holds only abstract bindings and is never instantiated.
   */
  private FilePickerModule_ContributeMultiImagePickerFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MultiImagePickerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MultiImagePickerFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MultiImagePickerFragmentSubcomponent
      extends AndroidInjector<MultiImagePickerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MultiImagePickerFragment> {}
  }
}
