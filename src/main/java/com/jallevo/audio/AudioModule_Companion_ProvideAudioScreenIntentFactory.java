/*
 * Dagger factory for the audio screen PendingIntent. get() takes a Context from its provider and
 * hands it to the static provideAudioScreenIntent. That method calls the module's Companion and
 * uses checkNotNullFromProvides to reject a null result.
 */
package com.jallevo.audio;

import android.app.PendingIntent;
import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AudioModule_Companion_ProvideAudioScreenIntentFactory implements Factory<PendingIntent> {
    private final Provider<Context> contextProvider;

    @Override
    public PendingIntent get() {
        // Each call fetches the Context again and asks the platform for the PendingIntent again.
        return provideAudioScreenIntent(this.contextProvider.get());
    }

    public AudioModule_Companion_ProvideAudioScreenIntentFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static AudioModule_Companion_ProvideAudioScreenIntentFactory create(Provider<Context> provider) {
        return new AudioModule_Companion_ProvideAudioScreenIntentFactory(provider);
    }

    public static PendingIntent provideAudioScreenIntent(Context context) {
        return Preconditions.checkNotNullFromProvides(AudioModule.Companion.provideAudioScreenIntent(context));
    }
}
