/*
 * Keeps the position updater attached to whichever media controller is currently assigned,
 * detaching from the previous one first. The order matters because attach throws an
 * IllegalStateException if the updater still holds a controller.
 */
package com.jallevo.ui.audio.playback;

import android.support.v4.media.session.MediaControllerCompat;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Detaches the updater from the previous media controller and attaches it to the new one.
 */
public final class PlaybackControllerObserver extends ObservableProperty {

    final PlaybackPositionUpdater updater;

    public PlaybackControllerObserver(Object initialValue, PlaybackPositionUpdater updater) {
        super(initialValue);
        this.updater = updater;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        MediaControllerCompat newController = (MediaControllerCompat)newValue;
        MediaControllerCompat oldController = (MediaControllerCompat)oldValue;
        if (oldController != null) {
            this.updater.detach();
        }

        if (newController != null) {
            this.updater.attach(newController);
        }

    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Always accepts, so reassigning the same controller detaches and reattaches, replaying
        // its current state and metadata into the views.
        return true;
    }
}
