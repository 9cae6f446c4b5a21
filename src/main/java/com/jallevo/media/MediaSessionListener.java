package com.jallevo.media;

import unnamed.Continuation;
import unnamed.MediaSessionHandle;
import unnamed.Unit;

public interface MediaSessionListener {
    /**
     * Suspending callback; its result is delivered through $completion.
     */
    Object onMediaSessionCreated(MediaSessionHandle handle, Continuation<? super Unit> $completion);
}
