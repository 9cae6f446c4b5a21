/*
 * Static helpers for PlaybackStateCompat: one estimates the current playback position, the others
 * test the state's bitmask of supported actions.
 */
package com.jallevo.ui.audio;

import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;

import kotlin.jvm.internal.Intrinsics;

public final class UtilsKt {

    /**
     * For example, with position 10000 ms, last update at elapsedRealtime 200000 and now 205000,
     * the result is 15000. Playback speed is not applied, and any other state returns the stored
     * position unchanged.
     */
    public static final long getElapsedTime(PlaybackStateCompat playbackState) {
        // State 3 is playing: extrapolate the position from the last update time.
        return Intrinsics.areEqual(playbackState.getState(), 3)
                ? playbackState.getPosition()
                        + (SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime())
                : playbackState.getPosition();
    }

    public static final boolean hasAction(PlaybackStateCompat playbackState, long action) {
        // True when any bit of action is set in the state's actions, so an action of 0 is always
        // false.
        return (playbackState.getActions() & action) > 0;
    }

    /**
     * Every action must be present, and checking stops at the first one missing. With no arguments
     * the result is true.
     */
    public static final boolean hasActions(PlaybackStateCompat playbackState, long... actions) {
        for (long action : actions) {
            if (!hasAction(playbackState, action)) {
                return false;
            }
        }
        return true;
    }
}
