/*
 * Turns one cursor row into a media3 MediaItem. FileMediaMetadataEntityConverter builds the
 * metadata from the leading columns. The MIME type comes from a content_type column appended after
 * that converter's projection. Queries must select the projection exposed here for the column
 * indices to line up.
 */
package com.jallevo.media.browser;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;

import com.jallevo.database.EntityConverter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

public final class MediaItemEntityConverter implements EntityConverter<MediaItem> {
    private static final List<String> projection = (List<String>) CollectionsKt.plus(FileMediaMetadataEntityConverter.Companion.getProjection(), "content_type");

    /**
     * This is the last index of the projection, so it points at the appended content_type column.
     * For example, a metadata projection of 5 columns gives 6 entries and index 5.
     */
    private static final int INDEX_MIME_TYPE = projection.size() - 1;

    public static final MediaItemEntityConverter.Companion Companion = new MediaItemEntityConverter.Companion(null);

    private final FileMediaMetadataEntityConverter mediaMetadataEntityConverter;

    @Override
    public MediaItem convert(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        MediaMetadata metadata = mediaMetadataEntityConverter.convert(cursor);
        MediaItem.Builder builder = new MediaItem.Builder()
                .setUri(PLACEHOLDER_URI)
                .setMimeType(cursor.getString(INDEX_MIME_TYPE));
        BaseBundle extras = metadata.extras;
        // If the extras are missing or lack this key, mediaId is null and checkNotNull throws. The
        // metadata converter must therefore always put the ID into the extras.
        String mediaId = extras != null ? extras.getString("androidx.media.PlaybackStateCompat.Extras.KEY_MEDIA_ID") : null;
        Intrinsics.checkNotNull(mediaId);
        MediaItem item = builder.setMediaId(mediaId).setMediaMetadata(metadata).build();
        Intrinsics.checkNotNullExpressionValue(item, "build(...)");
        return item;
    }

    public MediaItemEntityConverter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        mediaMetadataEntityConverter = new FileMediaMetadataEntityConverter(context);
    }

    private static final Uri PLACEHOLDER_URI = Uri.parse("media:///");

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final int getINDEX_MIME_TYPE() {
            return INDEX_MIME_TYPE;
        }

        public final List<String> getProjection() {
            return projection;
        }
    }
}
