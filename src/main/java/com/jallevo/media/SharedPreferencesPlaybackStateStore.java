/*
 * Persists the last played media id and its playback position in a preferences container named
 * "playback_state". Each setter compares against the stored value first, writes only on a change,
 * and returns whether it wrote. Reads fall back to null for the id and to C.TIME_UNSET for the
 * position when nothing is stored. clear removes both keys together.
 */
package com.jallevo.media;

import android.content.SharedPreferences;

import androidx.media3.common.C;

import com.jallevo.SharedPreferencesContainer;
import com.jallevo.account.ResourceProvider;

import java.util.Objects;

public final class SharedPreferencesPlaybackStateStore extends SharedPreferencesContainer<PlaybackStateStore> implements PlaybackStateStore {
    private static final String KEY_MEDIA_ID = "SharedPreferenceMediaSettings.KEY_MEDIA_ID";
    private static final String KEY_MEDIA_POSITION_MILLIS = "SharedPreferenceMediaSettings.KEY_MEDIA_POSITION";
    public static final Companion Companion = new Companion();

    public SharedPreferencesPlaybackStateStore(
            ResourceProvider<String, SharedPreferences> sharedPrefsProvider) {
        super("playback_state", sharedPrefsProvider, 1);
    }

    @Override
    public void clear() {
        SharedPreferences.Editor editor = edit();
        editor.remove(KEY_MEDIA_ID);
        editor.remove(KEY_MEDIA_POSITION_MILLIS);
        // commit writes synchronously, so both keys are gone from storage once clear returns.
        editor.commit();
    }

    @Override
    public String getMediaId() {
        return read().getString(KEY_MEDIA_ID, null);
    }

    @Override
    public long getPlaybackPosition() {
        return read().getLong(KEY_MEDIA_POSITION_MILLIS, C.TIME_UNSET);
    }

    @Override
    public boolean setMediaId(String mediaId) {
        // Objects.equals treats two nulls as equal. Setting null while no id is stored therefore
        // reports no change and writes nothing.
        boolean changed = !Objects.equals(mediaId, getMediaId());
        if (changed) {
            SharedPreferences.Editor edit = edit();
            edit.putString(KEY_MEDIA_ID, mediaId);
            edit.commit();
        }
        return changed;
    }

    @Override
    public boolean setPlaybackPosition(long playbackPosition) {
        // With nothing stored, the read gives C.TIME_UNSET. Passing that same value returns false
        // and skips the write.
        boolean changed = playbackPosition != getPlaybackPosition();
        if (changed) {
            SharedPreferences.Editor edit = edit();
            edit.putLong(KEY_MEDIA_POSITION_MILLIS, playbackPosition);
            // commit blocks until the new position is written and only runs when the value
            // actually differs.
            edit.commit();
        }
        return changed;
    }

    public static final class Companion {
        private Companion() {}
    }
}
