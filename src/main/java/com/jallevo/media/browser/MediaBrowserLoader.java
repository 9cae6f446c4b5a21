/*
 * Defines the requests a media library loader can answer: the root, a single item, paged children
 * and paged search. Every default does nothing and returns null, so an implementation overrides
 * only the requests it handles. The Continuation parameters let Kotlin implementations suspend.
 * The default getExtras only checks that options is not null.
 */
package com.jallevo.media.browser;

import android.os.Bundle;

import androidx.media3.session.MediaLibraryService;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.MediaItem;

public interface MediaBrowserLoader {
    default void getExtras(Bundle options) {
        Intrinsics.checkNotNullParameter(options,"options");
    }

    default Object onGetRoot(MediaLibraryService.LibraryParams params, Continuation<? super MediaItem> continuation) {
        return null;
    }

    default Object onLoadItem(String id, Continuation<? super MediaItem> continuation) throws Exception {
        return null;
    }

    default Object onLoadChildren(String parentId, int page, int pageSize, MediaLibraryService.LibraryParams params, Continuation<? super List<MediaItem>> continuation) throws Exception {
        return null;
    }

    default Object onSearch(String query, int page, int pageSize, MediaLibraryService.LibraryParams params, Continuation<? super List<MediaItem>> continuation) throws Exception {
        return null;
    }
}
