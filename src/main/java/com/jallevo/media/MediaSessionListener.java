/*
 * Callback given a media session's SessionToken; the Continuation parameter makes it a Kotlin
 * suspend function.
 */
package com.jallevo.media;

import kotlin.coroutines.Continuation;
import androidx.media3.session.SessionToken;
import kotlin.Unit;

public interface MediaSessionListener {
    Object onMediaSessionCreated(SessionToken sessionToken, Continuation<? super Unit> $completion);
}
