package com.jallevo.ui.audio.playback;

import android.support.v4.media.session.MediaControllerCompat;

import unnamed.f0b;
import unnamed.po7;
import unnamed.zw7;

/**
 * Detaches the updater from the previous media controller and attaches it to the new one.
 */
public final class PlaybackControllerObserver extends f0b {

    final PlaybackPositionUpdater updater;

    public PlaybackControllerObserver(Object initialValue, PlaybackPositionUpdater updater) {
        super(initialValue);
        this.updater = updater;
    }

    @Override
    public void afterChange(zw7 property, Object oldValue, Object newValue) {
        po7.h(property, "property");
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
    public boolean beforeChange(zw7 property, Object oldValue, Object newValue) {
        po7.h(property, "property");
        return true;
    }
}
