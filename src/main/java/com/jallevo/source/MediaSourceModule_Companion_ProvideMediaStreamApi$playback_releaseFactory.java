/*
 * Dagger factory that supplies MediaStreamApi. Each get() asks the composer provider for an
 * ApiComposer and hands it to the module companion's provide method. create() wraps a provider,
 * and the static provide method serves callers that already hold a composer.
 */
package com.jallevo.source;

import com.jallevo.networking.api.ApiComposer;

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
public final class MediaSourceModule_Companion_ProvideMediaStreamApi$playback_releaseFactory implements Factory<MediaStreamApi> {
  private final Provider<ApiComposer> composerProvider;

  private MediaSourceModule_Companion_ProvideMediaStreamApi$playback_releaseFactory(
      Provider<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public MediaStreamApi get() {
    return provideMediaStreamApi$playback_release(composerProvider.get());
  }

  public static MediaSourceModule_Companion_ProvideMediaStreamApi$playback_releaseFactory create(
      Provider<ApiComposer> composerProvider) {
    return new MediaSourceModule_Companion_ProvideMediaStreamApi$playback_releaseFactory(composerProvider);
  }

  public static MediaStreamApi provideMediaStreamApi$playback_release(ApiComposer composer) {
    // A null return from the module method fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(MediaSourceModule.Companion.provideMediaStreamApi$playback_release(composer));
  }
}
