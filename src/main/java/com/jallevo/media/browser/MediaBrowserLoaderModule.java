/*
 * Declares the Dagger bindings for the media browser. Four loader implementations are bound under
 * the @MediaBrowserLoaders qualifier, next to a Set declared with that same qualifier. The
 * companion provides the two user-scoped data set loaders and the unqualified MediaBrowserLoader.
 * Consumers that ask for MediaBrowserLoader without the qualifier therefore receive the
 * CompositeMediaBrowserLoader.
 */
package com.jallevo.media.browser;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.graph.UserScope;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.MediaItem;

public abstract class MediaBrowserLoaderModule {
    public static final Companion Companion = new Companion(null);

    @MediaBrowserLoaders
    public abstract Set<MediaBrowserLoader> declareBrowserLoadersSet$browser_release();

    @MediaBrowserLoaders
    public abstract MediaBrowserLoader bindFilesMediaBrowserLoader$browser_release(FilesMediaBrowserLoader impl);

    @MediaBrowserLoaders
    public abstract MediaBrowserLoader bindOfflineFilesMediaBrowserLoader$browser_release(OfflineFilesMediaBrowserLoader impl);

    @MediaBrowserLoaders
    public abstract MediaBrowserLoader bindFileCollectionsMediaBrowserLoader$browser_release(FileCollectionsMediaBrowserLoader impl);

    @MediaBrowserLoaders
    public abstract MediaBrowserLoader bindAllRootsMediaBrowserLoader$browser_release(AllRootsMediaBrowserLoader impl);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @UserScope
        public final DataSetLoader<MediaItem, FileDataSetRule> bindMediaItemDataSetLoader$browser_release(MediaItemDataSetLoader impl) {
            Intrinsics.checkNotNullParameter(impl,"impl");
            return impl;
        }

        @UserScope
        public final DataSetLoader<List<MediaItem>, FileDataSetRule> bindMediaItemDataSetListLoader$browser_release(MediaItemDataSetListLoader impl) {
            Intrinsics.checkNotNullParameter(impl,"impl");
            return impl;
        }

        /**
         * This binding is unscoped, so each injection resolves the CompositeMediaBrowserLoader
         * binding again.
         */
        public final MediaBrowserLoader bindMediaBrowserLoader$browser_release(CompositeMediaBrowserLoader impl) {
            Intrinsics.checkNotNullParameter(impl,"impl");
            return impl;
        }
    }
}
