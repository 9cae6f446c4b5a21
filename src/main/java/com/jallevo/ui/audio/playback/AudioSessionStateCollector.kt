/*
 * Collects audio session states and keeps the fragment attached to the media session only while
 * the state is loaded. Any other state detaches it, and so does an upstream error, which also ends
 * collection.
 */
package com.jallevo.ui.audio.playback

import android.support.v4.media.session.MediaSessionCompat
import com.jallevo.media.AudioSessionController
import com.jallevo.utils.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal suspend fun Flow<State<AudioSessionController>>.collectAudioSessionState(fragment: AudioSectionNavigationFragment) {
    catch {
        fragment.detachFromMediaSession()
    }.collect { state ->
        if (state is State.Loaded) {
            // The platform token is wrapped as a compat token before attaching.
            val compatSessionToken = MediaSessionCompat.Token.fromToken(state.value.platformMediaSessionToken)
            fragment.attachToMediaSession(compatSessionToken)
        } else {
            fragment.detachFromMediaSession()
        }
    }
}
