/*
 * Turns one row of a file query into a media3 MediaMetadata for the media browser. The static
 * projection fixes the order of the columns that convert reads by index: id, display title, folder
 * flag, thumbnail flag, hash, offline status and artist. A caller must build its query from that
 * projection for the indices to line up. The constructor resolves the two icon Uris once, so each
 * row only picks one of them.
 */
package com.jallevo.media.browser;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.jallevo.database.EntityConverter;
import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.file.OfflineAccessState;
import com.jallevo.utils.ThemeUtils;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.MediaMetadata;

public final class FileMediaMetadataEntityConverter implements EntityConverter<MediaMetadata> {
    /**
     * Holds the column expressions in the order convert reads them. Index 1 falls back to the file
     * name unless both artist and song are set, and index 6 holds the artist only in that same
     * case, otherwise NULL.
     */
    private static final List<String> projection;

    private final Uri playableItemIconUri;
    private final Uri browseableItemIconUri;

    public FileMediaMetadataEntityConverter(Context context) {
        Intrinsics.checkNotNullParameter(context,"context");
        browseableItemIconUri = ThemeUtils.getResourceUri(context, R.drawable.ic_baseline_folder_24);
        playableItemIconUri = ThemeUtils.getResourceUri(context, R.drawable.ic_baseline_audiotrack_24);
    }

    @Override
    public MediaMetadata convert(Cursor valueCursor) {
        Intrinsics.checkNotNullParameter(valueCursor,"valueCursor");
        boolean isFolder = SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 2);
        MediaMetadata.Builder mediaMetadata = new MediaMetadata.Builder();
        String mediaId = valueCursor.getString(0);
        String title = valueCursor.getString(1);
        // Column 6 is NULL whenever artist or song is missing, so for such rows the subtitle,
        // artist and album artist are all set to null.
        String albumTitle =  valueCursor.isNull(6) ? null : valueCursor.getString(6);
        mediaMetadata.setTitle(title);
        mediaMetadata.setDisplayTitle(title);
        mediaMetadata.setSubtitle(albumTitle);
        mediaMetadata.setArtist(albumTitle);
        mediaMetadata.setAlbumArtist(albumTitle);
        mediaMetadata.setIsBrowsable(isFolder);
        Intrinsics.checkNotNull(mediaId);
        // The item is playable only when the id is recognised as a file id or a file-collection
        // id. Because of the checkNotNull above, a NULL id column fails there rather than inside
        // these checks.
        mediaMetadata.setIsPlayable(CloudEntryUtils.isFileId(mediaId) || CloudEntryUtils.isFileCollectionId(mediaId));

        Bundle extras = new Bundle();
        extras.putString("androidx.media.PlaybackStateCompat.Extras.KEY_MEDIA_ID", mediaId);
        extras.putLong("com.jallevo.media.(Has Album Art)", valueCursor.getLong(3));
        extras.putParcelable("com.jallevo.media.(Icon Uri)", isFolder ? browseableItemIconUri : playableItemIconUri);
        extras.putLong("com.jallevo.media.(File Hash)", valueCursor.getLong(4));

        // Maps column 5 to the download-status extra: NOT_AVAILABLE gives 0, GRANTED gives 1 and
        // DOWNLOADED gives 2, so a downloaded entry stores 2. Any other state throws.
        OfflineAccessState offlineAccessStatus = OfflineAccessState.Companion.fromInt(valueCursor.getInt(5));
        long downloadStatus;
        downloadStatus = switch (offlineAccessStatus){
            case NOT_AVAILABLE -> 0L;
            case GRANTED -> 1L;
            case DOWNLOADED -> 2L;
            default -> throw new NoWhenBranchMatchedException();
        };
        extras.putLong("android.media.extra.DOWNLOAD_STATUS", downloadStatus);

        if(isFolder) {
            // Folders get media type 20; for files the type is left unset.
            mediaMetadata.setMediaType(20);
        }

        mediaMetadata.setExtras(extras);
        MediaMetadata metadata = mediaMetadata.build();
        Intrinsics.checkNotNullExpressionValue(metadata, "with(...)");
        return metadata;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final List<String> getProjection() {
            return FileMediaMetadataEntityConverter.projection;
        }

    }
    public static final Companion Companion = new Companion(null);

    /**
     * The projection for Kotlin callers, which can't reach it through the Companion field.
     */
    public static List<String> projection() {
        return projection;
    }

    static {
        // The offline_status subquery uses NOT_AVAILABLE's integer as the ifnull fallback, so an
        // entry with no offline_access row reads as not available.
        projection = CollectionsKt.listOf("id", "(CASE WHEN artist IS NULL OR song IS NULL THEN name ELSE song END)", "is_folder", "thumb", "hash", "ifnull((SELECT status FROM offline_access WHERE entry_id = id), " + OfflineAccessState.NOT_AVAILABLE.toInt() + ") AS offline_status", "(CASE WHEN artist IS NOT NULL AND song IS NOT NULL THEN artist ELSE NULL END)");
    }
}
