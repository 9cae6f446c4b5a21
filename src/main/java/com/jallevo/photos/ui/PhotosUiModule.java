/*
 * Dagger module for the photo UI: it has Dagger generate injectors for the gallery, preview and
 * grid fragments and adds PhotosViewModel to the ViewModel map keyed by class.
 */
package com.jallevo.photos.ui;

import android.arch.lifecycle.ViewModel;

import com.jallevo.graph.ViewModelKey;
import com.jallevo.photos.ui.gallery.PhotosGalleryFragment;
import com.jallevo.photos.ui.gallery.PhotosPreviewFragment;
import com.jallevo.photos.ui.gallery.PhotosViewModel;
import com.jallevo.photos.ui.gallery.grid.PhotosGridFragment;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class PhotosUiModule {

  @ContributesAndroidInjector
  abstract PhotosGalleryFragment photosGalleryFragment();

  @ContributesAndroidInjector
  abstract PhotosPreviewFragment photosPreviewFragment();

  @ContributesAndroidInjector
  abstract PhotosGridFragment photosGridFragment();

  /**
   * Puts the injected PhotosViewModel into that map under its own class key.
   */
  @Binds
  @IntoMap
  @ViewModelKey(PhotosViewModel.class)
  abstract ViewModel PhotosViewModel(PhotosViewModel viewModel);
}
