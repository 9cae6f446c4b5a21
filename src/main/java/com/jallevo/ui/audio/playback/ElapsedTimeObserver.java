package com.jallevo.ui.audio.playback;

import unnamed.f0b;
import unnamed.po7;
import unnamed.zw7;

/**
 * Starts or stops the periodic elapsed time updates when they get enabled or disabled.
 */
public final class ElapsedTimeObserver extends f0b {

    final PlaybackPositionUpdater updater;

    public ElapsedTimeObserver(Object initialValue, PlaybackPositionUpdater updater) {
        super(initialValue);
        this.updater = updater;
    }

    @Override
    public void afterChange(zw7 property, Object oldValue, Object newValue) {
        po7.h(property, "property");
        boolean enabled = (Boolean)newValue;
        // Acts only when there is an elapsed label or a bar. Enabling posts a refresh even while
        // paused; the runnable then reschedules only while playing.
        if (this.updater.elapsedTimeView != null || this.updater.positionBar != null) {
            if (enabled) {
                this.updater.scheduleElapsedTimeUpdate();
            } else {
                this.updater.cancelElapsedTimeUpdates();
            }
        }

    }

    @Override
    public boolean beforeChange(zw7 property, Object oldValue, Object newValue) {
        po7.h(property, "property");
        return !po7.c(oldValue, newValue);
    }
}
