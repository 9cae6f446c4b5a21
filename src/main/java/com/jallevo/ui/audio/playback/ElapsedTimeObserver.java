/*
 * Reacts to changes of the updater's elapsed-time flag by starting or cancelling its periodic
 * position ticks.
 */
package com.jallevo.ui.audio.playback;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Starts or stops the periodic elapsed time updates when they get enabled or disabled.
 */
public final class ElapsedTimeObserver extends ObservableProperty {

    final PlaybackPositionUpdater updater;

    public ElapsedTimeObserver(Object initialValue, PlaybackPositionUpdater updater) {
        super(initialValue);
        this.updater = updater;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        boolean enabled = (Boolean)newValue;
        // Does nothing when the updater has neither an elapsed-time view nor a position bar, since
        // there would be nothing to refresh.
        if (this.updater.elapsedTimeView != null || this.updater.positionBar != null) {
            if (enabled) {
                this.updater.scheduleElapsedTimeUpdate();
            } else {
                this.updater.cancelElapsedTimeUpdates();
            }
        }

    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Rejects equal values, so setting the flag to what it already is neither reschedules nor
        // cancels anything.
        return !Intrinsics.areEqual(oldValue, newValue);
    }
}
