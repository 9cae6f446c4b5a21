/*
 * Dagger module that lets PhotosPreviewFragment be injected: it declares a subcomponent for that
 * fragment and registers the subcomponent's builder as the injector factory for the fragment's
 * class.
 */
package com.jallevo.photos.ui;

import android.support.v4.app.Fragment;

import com.jallevo.photos.ui.gallery.PhotosPreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PhotosUiModule_PhotosPreviewFragment.PhotosPreviewFragmentSubcomponent.class
)
public abstract class PhotosUiModule_PhotosPreviewFragment {
  private PhotosUiModule_PhotosPreviewFragment() {}

  /**
   * The builder goes into a map keyed by fragment class, which is looked up when the fragment asks
   * to be injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(PhotosPreviewFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PhotosPreviewFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PhotosPreviewFragmentSubcomponent extends AndroidInjector<PhotosPreviewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotosPreviewFragment> {}
  }
}
