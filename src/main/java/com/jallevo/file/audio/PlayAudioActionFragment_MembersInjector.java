package com.jallevo.file.audio;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Fills the viewModelFactory field of a PlayAudioActionFragment from the provider.
 */
public final class PlayAudioActionFragment_MembersInjector implements zu3<PlayAudioActionFragment>{
  private final mv3<xg.b> viewModelFactoryProvider;
  
  public PlayAudioActionFragment_MembersInjector(mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
  
  @Override
  public void injectMembers(PlayAudioActionFragment instance) {
    // The provider is read on each injection, so injecting again overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
  
  public static zu3<PlayAudioActionFragment> create(
      mv3<xg.b> viewModelFactoryProvider) {
    return new PlayAudioActionFragment_MembersInjector(viewModelFactoryProvider);
  }
  
  public static void injectViewModelFactory(PlayAudioActionFragment instance,
      xg.b viewModelFactory) {
    // Plain field assignment that stores whatever value it is given.
    instance.viewModelFactory = viewModelFactory;
  }
}
