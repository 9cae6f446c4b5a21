/*
 * Chooses a content source loader for a media item by the MIME type in its local configuration:
 * video types go to the video loader, audio types to the audio loader, and everything else to the
 * generic loader. The chosen loader's result is returned unchanged, so the call may suspend inside
 * whichever loader runs.
 */
package com.jallevo.source;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.MediaItem;
import kotlin.text.StringsKt;

public final class DefaultMediaContentSourceLoader implements MediaContentSourceLoader {
    private final AudioMediaContentSourceLoader audioLoader;
    private final VideoMediaContentSourceLoader videoLoader;

    public DefaultMediaContentSourceLoader(AudioMediaContentSourceLoader audioLoader, VideoMediaContentSourceLoader videoLoader) {
        Intrinsics.checkNotNullParameter(audioLoader, "audioLoader");
        Intrinsics.checkNotNullParameter(videoLoader, "videoLoader");
        this.audioLoader = audioLoader;
        this.videoLoader = videoLoader;
    }

    @Override
    public Object invoke(MediaItem mediaContentRequest, Continuation<? super List<? extends MediaContentSource>> continuation) {
        String mimeType;
        // A missing local configuration or MIME type leaves mimeType null and routes the item to
        // the generic loader.
        MediaItem.LocalConfiguration contentType = mediaContentRequest.localConfiguration;
        if (contentType != null) {
            mimeType = contentType.mimeType;
        } else {
            mimeType = null;
        }
        // The prefix checks are case-sensitive because ignoreCase is false: "video/mp4" goes to
        // the video loader, while "Video/mp4" falls through to the generic loader.
        if (mimeType != null && StringsKt.startsWith$default(mimeType, "video/", false, 2, (Object) null)) {
            return this.videoLoader.invoke(mediaContentRequest, continuation);
        }
        if (mimeType != null && StringsKt.startsWith$default(mimeType, "audio/", false, 2, (Object) null)) {
            return this.audioLoader.invoke(mediaContentRequest, continuation);
        }
        return GenericMediaContentSourceLoader.INSTANCE.invoke(mediaContentRequest, continuation);
    }
}
