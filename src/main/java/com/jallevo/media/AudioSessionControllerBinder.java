/*
 * Binder that carries one AudioSessionController so whoever receives the binder can reach the
 * controller. Both getters return that same instance.
 */
package com.jallevo.media;

import android.os.Binder;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSessionControllerBinder extends Binder {

    private final AudioSessionController audioSessionController;

    public AudioSessionControllerBinder(AudioSessionController audioSessionController) {
        // A null controller is rejected at construction, so the getters never return null.
        Intrinsics.checkNotNullParameter(audioSessionController, "audioSessionController");
        this.audioSessionController = audioSessionController;
    }

    public final AudioSessionController getAudioSessionController() {
        return this.audioSessionController;
    }

    public final AudioSessionController getAudioSessionController$playback_release() {
        return this.audioSessionController;
    }
}
