/*
 * Supplies the @AudioScreen PendingIntent. get reads a Context from the provider and forwards it
 * to the static provideAudioScreenIntent, which calls the module companion's method. Nothing is
 * cached, so every get builds the pending intent again.
 */
package com.jallevo.ui.audio;

import android.app.PendingIntent;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AudioModule_Companion_ProvideAudioScreenIntentFactory implements Factory<PendingIntent> {
  private final Provider<Context> contextProvider;

  private AudioModule_Companion_ProvideAudioScreenIntentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingIntent get() {
    return provideAudioScreenIntent(contextProvider.get());
  }

  public static AudioModule_Companion_ProvideAudioScreenIntentFactory create(
      Provider<Context> contextProvider) {
    return new AudioModule_Companion_ProvideAudioScreenIntentFactory(contextProvider);
  }

  public static PendingIntent provideAudioScreenIntent(Context context) {
    // Throws NullPointerException if the companion method returns null, instead of passing null to
    // the caller.
    return Preconditions.checkNotNullFromProvides(AudioModule.Companion.provideAudioScreenIntent(context));
  }
}
