package com.jallevo.file.audio;

import android.app.Application;

import unnamed.gv3;
import unnamed.mv3;

/**
 * Creates AudioSessionControllerViewModel instances from the Application held by
 * applicationProvider.
 */
public final class AudioSessionControllerViewModel_Factory implements gv3<AudioSessionControllerViewModel>{
  private final mv3<Application> applicationProvider;
  
  public AudioSessionControllerViewModel_Factory(mv3<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public AudioSessionControllerViewModel get() {
    // Nothing is cached, so every get() returns a new view model.
    return newInstance(applicationProvider.get());
  }
  
  public static AudioSessionControllerViewModel_Factory create(
      mv3<Application> applicationProvider) {
    return new AudioSessionControllerViewModel_Factory(applicationProvider);
  }
  
  /**
   * Builds a view model directly from an Application, without going through a provider.
   */
  public static AudioSessionControllerViewModel newInstance(Application application) {
    return new AudioSessionControllerViewModel(application);
  }
}
