/*
 * Fallback loader that offers two sources for any media item, a local one first and a remote one
 * second, both built from the same content key. It returns its list directly and never suspends.
 */
package com.jallevo.source;

import android.net.Uri;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import androidx.media3.common.MediaItem;

public final class GenericMediaContentSourceLoader implements MediaContentSourceLoader {
    public static final GenericMediaContentSourceLoader INSTANCE = new GenericMediaContentSourceLoader();

    private GenericMediaContentSourceLoader() {
    }

    @Override
    public Object invoke(MediaItem mediaContentRequest, Continuation<? super List<? extends MediaContentSource>> continuation) {
        Uri contentKey = MediaContentSourceLoaderKt.getContentKey(mediaContentRequest);
        List sources = CollectionsKt.createListBuilder();
        sources.add(new MediaContentSource.ContentUri.Local(contentKey));
        sources.add(new MediaContentSource.ContentUri.Remote(contentKey));
        return CollectionsKt.build(sources);
    }
}
