/*
 * Builds AudioSessionControllerViewModel instances for Dagger from the Application held by
 * applicationProvider. get() fetches the Application and delegates to newInstance, which calls the
 * constructor, so every call yields a new view model.
 */
package com.jallevo.file.audio;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudioSessionControllerViewModel_Factory implements Factory<AudioSessionControllerViewModel>{
  private final Provider<Application> applicationProvider;
  
  public AudioSessionControllerViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public AudioSessionControllerViewModel get() {
    return newInstance(applicationProvider.get());
  }
  
  public static AudioSessionControllerViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new AudioSessionControllerViewModel_Factory(applicationProvider);
  }
  
  /**
   * Lets code that already holds the Application build the view model without a provider.
   */
  public static AudioSessionControllerViewModel newInstance(Application application) {
    return new AudioSessionControllerViewModel(application);
  }
}
