/*
 * Turns one database cursor row into an ExoPlayer MediaItem in two steps: the file description
 * converter first builds a MediaDescriptionCompat, and that description is then wrapped in a
 * MediaItem. The shared projection is the file converter's projection with a content_type column
 * added at the end. Any query feeding convert has to select exactly that projection, or the mime
 * type index will point at the wrong column. Each item gets a fixed placeholder URI and empty
 * metadata, and the row's real details travel as the item's tag.
 */
package com.jallevo.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.jallevo.database.EntityConverter;
import com.jallevo.media.browser.FileMediaDescriptionCompatEntityConverter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.ArraysKt;

public final class ExoPlayerMediaItemEntityConverter implements EntityConverter<MediaItem> {

    private static final List<String> projection;
    private static final int INDEX_MIME_TYPE;

    /**
     * Every converted item shares this empty metadata and the placeholder URI below, so neither
     * carries anything specific to the row; the description in the tag does.
     */
    private static final MediaMetadata EMPTY_EXOPLAYER_METADATA = new MediaMetadata.Builder().build();
    private static final Uri PLACEHOLDER_URI = Uri.parse("media:///");

    /**
     * Builds the MediaDescriptionCompat from the leading columns of the same row that convert
     * later reads the mime type from.
     */
    private final FileMediaDescriptionCompatEntityConverter mediaItemEntityConverter;

    public ExoPlayerMediaItemEntityConverter(Context context) {
        mediaItemEntityConverter = new FileMediaDescriptionCompatEntityConverter(context);
    }

    @Override
    public MediaItem convert(Cursor cursor) {
        // A null media id from the description makes checkNotNull throw, so no item is built
        // without an id.
        MediaDescriptionCompat description = mediaItemEntityConverter.convert(cursor);
        String mediaId = description.getMediaId();
        Intrinsics.checkNotNull(mediaId);
        return new MediaItem.Builder()
                .setUri(PLACEHOLDER_URI)
                .setMimeType(cursor.getString(INDEX_MIME_TYPE))
                .setMediaId(mediaId)
                .setMediaMetadata(EMPTY_EXOPLAYER_METADATA)
                .setTag(description)
                .build();
    }

    static {
        projection = kotlin.collections.CollectionsKt.plus(FileMediaDescriptionCompatEntityConverter.Companion.getProjection(),
                "content_type");

        // Because content_type is appended last, its index is the base size; for example, a base
        // projection of 5 columns gives 6 entries and index 5.
        INDEX_MIME_TYPE = projection.size() - 1;
    }

    @SuppressWarnings("unused")
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<String> getProjection() {
            return ExoPlayerMediaItemEntityConverter.projection;
        }

        public final int getINDEX_MIME_TYPE() {
            return ExoPlayerMediaItemEntityConverter.INDEX_MIME_TYPE;
        }
    }
}
