/*
 * Declares the video bindings for the video preview. An abstract method binds
 * VideoPreviewViewHolder.Factory as a @PreviewSlides ViewHolderFactory. The companion turns the
 * Integer-keyed map of such factories into one ViewHolderFactory and supplies a main-thread
 * CoroutineScope, both under @VideosPreviewScope. The matching Factory classes in this package
 * call the two companion methods and null-check each result.
 */
package com.jallevo.media.ui;

import com.jallevo.ui.files.preview.PreviewSlides;
import com.jallevo.navigation.preview.PreviewViewHolder;
import com.jallevo.ui.files.preview.VideoPreviewViewHolder;
import com.jallevo.navigation.preview.ViewHolderFactory;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class VideosPreviewFragmentModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    @PreviewSlides
    public abstract ViewHolderFactory<? extends PreviewViewHolder> bindVideoPreviewViewHolder$pcloud_ui_release(VideoPreviewViewHolder.Factory factory);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @VideosPreviewScope
        @PreviewSlides
        public final ViewHolderFactory<? extends PreviewViewHolder> bindVideoViewHolderFactory$pcloud_ui_release(@PreviewSlides Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>> factories) {
            // Passes the whole map to ViewHolderFactory.Companion_2.of, which decides how a key
            // picks an entry.
            return ViewHolderFactory.Companion_2.of(factories);
        }

        @VideosPreviewScope
        @PreviewSlides
        public final CoroutineScope provideVideosPreviewScope$pcloud_ui_release() {
            // SupervisorJob keeps a failing child coroutine from cancelling the scope or its
            // siblings, and work launched here runs on the main dispatcher.
            return  CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        }

    }
}
