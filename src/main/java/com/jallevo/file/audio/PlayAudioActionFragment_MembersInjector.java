/*
 * Fills PlayAudioActionFragment's viewModelFactory field after the fragment exists. injectMembers
 * takes a ViewModelProvider.Factory from the provider and writes it through
 * injectViewModelFactory, which needs the field to be visible from this package.
 */
package com.jallevo.file.audio;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class PlayAudioActionFragment_MembersInjector implements MembersInjector<PlayAudioActionFragment>{
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  
  public PlayAudioActionFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
  
  @Override
  public void injectMembers(PlayAudioActionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
  
  public static MembersInjector<PlayAudioActionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlayAudioActionFragment_MembersInjector(viewModelFactoryProvider);
  }
  
  public static void injectViewModelFactory(PlayAudioActionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment, so a second injection replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
