/*
 * Dagger module that lets PhotosGalleryFragment be injected: it declares a subcomponent for that
 * fragment and registers the subcomponent's builder as the injector factory for the fragment's
 * class.
 */
package com.jallevo.photos.ui;

import android.support.v4.app.Fragment;

import com.jallevo.photos.ui.gallery.PhotosGalleryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PhotosUiModule_PhotosGalleryFragment.PhotosGalleryFragmentSubcomponent.class
)
public abstract class PhotosUiModule_PhotosGalleryFragment {
  private PhotosUiModule_PhotosGalleryFragment() {}

  /**
   * The builder goes into a map keyed by fragment class, which is looked up when the fragment asks
   * to be injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(PhotosGalleryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PhotosGalleryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PhotosGalleryFragmentSubcomponent extends AndroidInjector<PhotosGalleryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotosGalleryFragment> {}
  }
}
