/*
 * Contract for suspend functions that turn a media item into a list of candidate content sources.
 */
package com.jallevo.source;

import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.media3.common.MediaItem;

public interface MediaContentSourceLoader {
    Object invoke(MediaItem mediaContentRequest, Continuation<? super List<? extends MediaContentSource>> continuation);
}
