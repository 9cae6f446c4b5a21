/*
 * Dagger module that lets PhotosGridFragment be injected: it declares a subcomponent for that
 * fragment and registers the subcomponent's builder as the injector factory for the fragment's
 * class.
 */
package com.jallevo.photos.ui;

import android.support.v4.app.Fragment;

import com.jallevo.photos.ui.gallery.grid.PhotosGridFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PhotosUiModule_PhotosGridFragment.PhotosGridFragmentSubcomponent.class
)
public abstract class PhotosUiModule_PhotosGridFragment {
  private PhotosUiModule_PhotosGridFragment() {}

  /**
   * The builder goes into a map keyed by fragment class, which is looked up when the fragment asks
   * to be injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(PhotosGridFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PhotosGridFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PhotosGridFragmentSubcomponent extends AndroidInjector<PhotosGridFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotosGridFragment> {}
  }
}
