/*
 * Singleton that turns the current cursor row into a DefaultAlbum, reading columns by position
 * rather than by name.
 */
package com.jallevo.dataset.cloudentry;

import android.database.Cursor;

import com.jallevo.database.EntityConverter;
import com.jallevo.file.Album;
import com.jallevo.file.DefaultAlbum;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class AlbumsEntityConverter implements EntityConverter<Album> {
    public static final AlbumsEntityConverter INSTANCE = new AlbumsEntityConverter();
    /**
     * The order here matches the indexes convert reads: 0 is name, 1 is artist, 2 is song count.
     */
    private static final List<String> projection = CollectionsKt.listOf(new String[]{"name", "artist", "song_count"});

    private AlbumsEntityConverter() {
    }

    public final List<String> getProjection() {
        return projection;
    }

    @Override
    public Album convert(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "valueCursor");
        String name = cursor.getString(0);
        // A null name or artist from the cursor throws here instead of reaching DefaultAlbum.
        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
        String artist = cursor.getString(1);
        Intrinsics.checkNotNullExpressionValue(artist, "getString(...)");
        int songCount = cursor.getInt(2);
        return new DefaultAlbum(name, artist, songCount);
    }
}
