package com.jallevo.media;

import kotlin.coroutines.Continuation;
import androidx.media3.session.MediaSession;
import kotlin.Unit;

public interface MediaSessionListener {
    /**
     * Suspending callback; its result is delivered through $completion.
     */
    Object onMediaSessionCreated(MediaSession handle, Continuation<? super Unit> $completion);
}
