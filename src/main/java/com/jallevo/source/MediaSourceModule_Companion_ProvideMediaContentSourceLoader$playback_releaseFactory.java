/*
 * Dagger factory that supplies the MediaContentSourceLoader binding. get() takes a
 * DefaultMediaContentSourceLoader from the delegate provider and passes it to the module
 * companion's provide method, then returns that method's result. create() builds the factory
 * around a provider, and the static provide method can be called directly when an instance is
 * already in hand.
 */
package com.jallevo.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MediaSourceModule_Companion_ProvideMediaContentSourceLoader$playback_releaseFactory implements Factory<MediaContentSourceLoader> {
  private final Provider<DefaultMediaContentSourceLoader> delegateProvider;

  private MediaSourceModule_Companion_ProvideMediaContentSourceLoader$playback_releaseFactory(
      Provider<DefaultMediaContentSourceLoader> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public MediaContentSourceLoader get() {
    return provideMediaContentSourceLoader$playback_release(delegateProvider.get());
  }

  public static MediaSourceModule_Companion_ProvideMediaContentSourceLoader$playback_releaseFactory create(
      Provider<DefaultMediaContentSourceLoader> delegateProvider) {
    return new MediaSourceModule_Companion_ProvideMediaContentSourceLoader$playback_releaseFactory(delegateProvider);
  }

  public static MediaContentSourceLoader provideMediaContentSourceLoader$playback_release(
      DefaultMediaContentSourceLoader delegate) {
    // Dagger's check turns a null return from the module method into an exception here, so
    // consumers never receive a null loader.
    return Preconditions.checkNotNullFromProvides(MediaSourceModule.Companion.provideMediaContentSourceLoader$playback_release(delegate));
  }
}
