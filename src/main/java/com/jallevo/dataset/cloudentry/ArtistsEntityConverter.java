/*
 * Maps one cursor row to a DefaultArtist by column position, so any query feeding it must select
 * the columns of getProjection in that order: name, album count, then song count. The converter is
 * a single shared INSTANCE, and the projection list is built once when the class loads.
 */
package com.jallevo.dataset.cloudentry;

import android.database.Cursor;

import com.jallevo.database.EntityConverter;
import com.jallevo.file.Artist;
import com.jallevo.file.DefaultArtist;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class ArtistsEntityConverter implements EntityConverter<Artist> {
   public static final ArtistsEntityConverter INSTANCE = new ArtistsEntityConverter();
   private static final List<String> projection;

   public final List<String> getProjection() {
      return projection;
   }

   public Artist convert(Cursor valueCursor) {
      Intrinsics.checkNotNullParameter(valueCursor, "valueCursor");
      // A null name makes the check below throw, so the name column must never be null in rows
      // given to this converter.
      String name = valueCursor.getString(0);
      Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
      int albumCount = valueCursor.getInt(1);
      int songCount = valueCursor.getInt(2);
      return (Artist)(new DefaultArtist(name, albumCount, songCount));
   }

   private ArtistsEntityConverter() {
   }

   static {
      projection = CollectionsKt.listOf(new String[]{"name", "album_count", "song_count"});
   }
}
