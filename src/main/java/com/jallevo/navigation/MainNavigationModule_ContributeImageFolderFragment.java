/*
 * Dagger module that declares a subcomponent for injecting ImageFolderFragment. It puts that
 * subcomponent's builder into the map of fragment injector factories, keyed by
 * ImageFolderFragment's class, so dagger.android can find the right injector from the fragment's
 * type.
 */
package com.jallevo.navigation;

import androidx.fragment.app.Fragment;

import com.jallevo.navigation.categories.ImageFolderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainNavigationModule_ContributeImageFolderFragment.ImageFolderFragmentSubcomponent.class)
public abstract class MainNavigationModule_ContributeImageFolderFragment {
  /**
   * The class is abstract and the constructor private, so no instance is ever made and Dagger
   * reads only its annotations.
   */
  private MainNavigationModule_ContributeImageFolderFragment() {}

  /**
   * The builder is bound as one map entry rather than a plain binding, so each fragment class
   * contributes its own key and several such modules can sit side by side.
   */
  @Binds
  @IntoMap
  @FragmentKey(ImageFolderFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ImageFolderFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ImageFolderFragmentSubcomponent extends AndroidInjector<ImageFolderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageFolderFragment> {}
  }
}
