/*
 * Turns one database row about a file or folder into a MediaDescriptionCompat. It reads the
 * columns by position from the shared projection list, which the Companion exposes, so any query
 * using this converter must select exactly that list in that order. The row supplies the media id,
 * a display title, an optional artist subtitle, an icon chosen by the folder flag, and extras for
 * album art, file hash, download status and folder type.
 */
package com.jallevo.media.browser;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

import com.jallevo.database.EntityConverter;
import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.file.OfflineAccessState;
import com.jallevo.utils.ThemeUtils;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileMediaDescriptionCompatEntityConverter implements EntityConverter<MediaDescriptionCompat> {
  public static final Companion Companion = new Companion(null);
  /**
   * Column positions used by convert are: 0 id, 1 title, 2 folder flag, 3 thumb flag, 4 hash, 5
   * offline status, 6 artist. The title is the song only when both artist and song are non-null,
   * and otherwise the name. The artist column is non-null only in that same case. The offline
   * status falls back to NOT_AVAILABLE's integer when no offline_access row matches the entry.
   */
  private static final List<String> projection = ArraysKt.asList(new String[]{"id", "(CASE WHEN artist IS NULL OR song IS NULL THEN name ELSE song END)", "is_folder", "thumb", "hash", "ifnull((SELECT status FROM offline_access WHERE entry_id = id), " + OfflineAccessState.NOT_AVAILABLE.toInt() + ") AS offline_status", "(CASE WHEN artist IS NOT NULL AND song IS NOT NULL THEN artist ELSE NULL END)"});
  private final Uri browseableItemIconUri;
  private final Uri playableItemIconUri;

  public FileMediaDescriptionCompatEntityConverter(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.browseableItemIconUri = ThemeUtils.getResourceUri(context, R.drawable.ic_baseline_folder_24);
    this.playableItemIconUri = ThemeUtils.getResourceUri(context, R.drawable.ic_baseline_audiotrack_24);
  }

  @Override
  public MediaDescriptionCompat convert(Cursor valueCursor) {
    Intrinsics.checkNotNullParameter(valueCursor, "valueCursor");
    // Read first because both the icon choice and the folder-type extra depend on it.
    boolean isFolder = SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 2);
    MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder();
    builder.setMediaId(valueCursor.getString(0));
    builder.setTitle(valueCursor.getString(1));
    String artist = null;
    // A null artist, which happens whenever either artist or song is missing, leaves the subtitle
    // unset as null.
    if (!valueCursor.isNull(6)) {
      artist = valueCursor.getString(6);
    }
    builder.setSubtitle(artist);
    builder.setIconUri(isFolder ? this.browseableItemIconUri : this.playableItemIconUri);
    Bundle bundle = new Bundle();
    // The three branches differ only in the download status they store: NOT_AVAILABLE gives 0,
    // GRANTED gives 1 and DOWNLOADED gives 2. So an entry with no offline_access row ends up with
    // download status 0.
    switch(OfflineAccessState.Companion.fromInt(valueCursor.getInt(5))) {
      case NOT_AVAILABLE:
        long status_NOT_AVAILABLE = 0L;
        bundle.putBoolean("com.jallevo.media.(Has Album Art)", SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 3));
        bundle.putLong("com.jallevo.media.(File Hash)", valueCursor.getLong(4));
        UtilsKt.setDownloadStatus(bundle, status_NOT_AVAILABLE);
        // The folder-type extra is written only for folders, so playable items carry no folder
        // type at all.
        if (isFolder) {
          UtilsKt.setFolderType(bundle, 0L);
        }
        builder.setExtras(bundle);
        MediaDescriptionCompat build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "with(...)");
        return build;
      case GRANTED:
        status_NOT_AVAILABLE = 1L;
        bundle.putBoolean("com.jallevo.media.(Has Album Art)", SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 3));
        bundle.putLong("com.jallevo.media.(File Hash)", valueCursor.getLong(4));
        UtilsKt.setDownloadStatus(bundle, status_NOT_AVAILABLE);
        if (isFolder) {
          UtilsKt.setFolderType(bundle, 0L);
        }
        builder.setExtras(bundle);
        MediaDescriptionCompat build2 = builder.build();
        Intrinsics.checkNotNullExpressionValue(build2, "with(...)");
        return build2;
      case DOWNLOADED:
        status_NOT_AVAILABLE = 2L;
        bundle.putBoolean("com.jallevo.media.(Has Album Art)", SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 3));
        bundle.putLong("com.jallevo.media.(File Hash)", valueCursor.getLong(4));
        UtilsKt.setDownloadStatus(bundle, status_NOT_AVAILABLE);
        if (isFolder) {
          UtilsKt.setFolderType(bundle, 0L);
        }
        builder.setExtras(bundle);
        MediaDescriptionCompat build22 = builder.build();
        Intrinsics.checkNotNullExpressionValue(build22, "with(...)");
        return build22;
      // Reached only if fromInt returns a state other than the three handled, and it fails the
      // whole conversion instead of returning a partial description.
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final List<String> getProjection() {
      return projection;
    }
  }
}
