/*
 * Dagger Android module that declares a subcomponent able to inject PhotoDetailsFragment and binds
 * that subcomponent's builder into the map of fragment injector factories, keyed by the fragment
 * class. The injection machinery looks up this key to inject the fragment.
 */
package com.jallevo.media.ui;

import androidx.fragment.app.Fragment;

import com.jallevo.media.ui.gallery.PhotoDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = PhotosUiModule_PhotoDetailsFragment.PhotoDetailsFragmentSubcomponent.class
)
public abstract class PhotosUiModule_PhotoDetailsFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private PhotosUiModule_PhotoDetailsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PhotoDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PhotoDetailsFragmentSubcomponent.Builder builder);

  /**
   * Injector for one PhotoDetailsFragment, created through the builder bound above.
   */
  @Subcomponent
  public interface PhotoDetailsFragmentSubcomponent extends AndroidInjector<PhotoDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoDetailsFragment> {
    }
  }
}
