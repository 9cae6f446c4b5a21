/*
 * Wraps the description built by FileMediaDescriptionCompatEntityConverter in a
 * MediaBrowserCompat.MediaItem and flags it as browsable or playable. It uses the same column
 * projection as that converter.
 */
package com.jallevo.media.browser;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.jallevo.database.EntityConverter;
import com.jallevo.file.CloudEntryUtils;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileMediaItemEntityConverter implements EntityConverter<MediaBrowserCompat.MediaItem> {
  public static final Companion Companion = new Companion(null);
  /**
   * The list is shared, not copied, so both converters always expect identical column positions.
   */
  private static final List<String> projection = FileMediaDescriptionCompatEntityConverter.Companion.getProjection();
  private final EntityConverter<MediaDescriptionCompat> mediaDescriptionCompatEntityConverter;

  public FileMediaItemEntityConverter(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.mediaDescriptionCompatEntityConverter = new FileMediaDescriptionCompatEntityConverter(context);
  }

  @Override
  public MediaBrowserCompat.MediaItem convert(Cursor valueCursor) {
    Intrinsics.checkNotNullParameter(valueCursor, "valueCursor");
    // The wrapped converter validates and reads every column, so any failure there, such as an
    // unknown offline status, propagates out of this method too.
    MediaDescriptionCompat mediaDescription = mediaDescriptionCompatEntityConverter.convert(valueCursor);
    String mediaId = mediaDescription.getMediaId();
    // A row whose id column is null stops here with an exception instead of producing an item
    // without an id.
    Intrinsics.checkNotNull(mediaId);
    // In MediaBrowserCompat.MediaItem, 2 is FLAG_PLAYABLE and 1 is FLAG_BROWSABLE. The choice is
    // made from the media id through CloudEntryUtils.isFolderId, not from the is_folder column
    // that selected the icon.
    int flags = 2;
    if (CloudEntryUtils.isFolderId(mediaId)) {
      flags = 1;
    }
    return new MediaBrowserCompat.MediaItem(mediaDescription, flags);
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
