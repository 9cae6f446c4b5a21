/*
 * Builds a browsable, playable media item for one file collection row read from a cursor. The
 * companion exposes the projection the cursor must be queried with. convert reads columns by
 * position in that order: the prefixed id, the name and the collection type. Every item gets the
 * same playlist icon, resolved once per converter, both as artwork and as an icon URI extra.
 */
package com.jallevo.media.browser;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import com.jallevo.database.EntityConverter;
import com.jallevo.utils.ThemeUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FileCollectionMediaItemEntityConverter implements EntityConverter<MediaItem> {

    public static final Companion Companion = new Companion();

    /**
     * SQL concatenation prefixes each collection_id with 'c', so id 42 becomes media id "c42".
     * convert depends on this column order.
     */
    private static final List<String> projection = CollectionsKt.listOf("'c'||collection_id", "name", "type");

    private final Uri playlistItemIconUri;

    public FileCollectionMediaItemEntityConverter(Context context) {
        // Resolved once here and reused for every row, rather than looked up per conversion.
        playlistItemIconUri = ThemeUtils.getResourceUri(context, R.drawable.ic_playlist_music_24);
    }

    @Override
    public MediaItem convert(Cursor valueCursor) {
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setMediaId(valueCursor.getString(0));
        MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
        metadataBuilder.setTitle(valueCursor.getString(1));
        metadataBuilder.setArtworkUri(playlistItemIconUri);
        metadataBuilder.setIsBrowsable(Boolean.TRUE);
        metadataBuilder.setIsPlayable(Boolean.TRUE);
        long type = valueCursor.getLong(2);
        // Collection type 0 and 1 map to the corresponding media metadata types.
        final int metadataMediaType;
        // Only types 0 and 1 are accepted: 0 gives media type 20 and 1 gives 24. Any other value
        // throws IllegalStateException and fails the whole conversion.
        if (type == 0L) {
            metadataMediaType = 20;
        } else if (type == 1L) {
            metadataMediaType = 24;
        } else {
            throw new IllegalStateException();
        }
        metadataBuilder.setMediaType(metadataMediaType);
        Bundle extras = new Bundle();
        // The same URI also goes into the extras under this key, alongside the artwork URI set
        // above.
        extras.putParcelable("com.jallevo.media.(Icon Uri)", playlistItemIconUri);
        metadataBuilder.setExtras(extras);
        mediaItemBuilder.setMediaMetadata(metadataBuilder.build());
        return mediaItemBuilder.build();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Callers must query with this list as the projection so that indices 0, 1 and 2 in
         * convert line up with it.
         */
        public final List<String> getProjection() {
            return projection;
        }
    }
}
