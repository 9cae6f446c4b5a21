/*
 * Dagger bindings for playback data, all under UserScope. The single and list media3 MediaItem
 * providers map to FileDataSetProvider, and PlaybackStateStore maps to
 * SharedPreferencesPlaybackStateStore.
 */
package com.jallevo.media;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.graph.UserScope;

import java.util.List;

import androidx.media3.common.MediaItem;

public abstract class MediaPlaybackModule {
    @UserScope
    public abstract DataSetProvider<MediaItem, FileDataSetRule> bindMediaItemProvider(
            FileDataSetProvider<MediaItem, FileDataSetRule> provider);

    /**
     * This list form is the DataSetProvider that DefaultMediaSessionPlaylistController_Factory
     * asks for.
     */
    @UserScope
    public abstract DataSetProvider<List<MediaItem>, FileDataSetRule> bindMediaItemListProvider(
            FileDataSetProvider<List<MediaItem>, FileDataSetRule> provider);

    @UserScope
    public abstract PlaybackStateStore bindMediaSettingsAccountResourceProvider$playback_release(
            SharedPreferencesPlaybackStateStore store);

    /**
     * Holds the provider methods, which return their argument unchanged so that each loader is
     * exposed under its DataSetLoader type.
     */
    public static final Companion Companion = new Companion();

    /**
     * Bindings of the ExoPlayer 2 loaders (com.google.android.exoplayer2.MediaItem) to DataSetLoader.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Uses the ExoPlayer 2 MediaItem, a different class from the media3 MediaItem bound above.
         */
        public final com.jallevo.dataset.DataSetLoader<com.google.android.exoplayer2.MediaItem, FileDataSetRule> bindMediaDataSetLoader$playback_release(
                ExoplayerMediaItemDataSetLoader impl) {
            return impl;
        }

        public final com.jallevo.dataset.DataSetLoader<List<com.google.android.exoplayer2.MediaItem>, FileDataSetRule> bindMediaDataSetListLoader$playback_release(
                ExoplayerMediaItemDataSetListLoader impl) {
            return impl;
        }
    }
}
