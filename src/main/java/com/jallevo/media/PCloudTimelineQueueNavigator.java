/*
 * Supplies ExoPlayer's timeline-based queue navigation for a media session and builds each queue
 * entry's description through UtilsKt.getMediaDescription. The queue size defaults to 20 in both
 * the one-argument constructor and the default-argument constructor.
 */
package com.jallevo.media;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;

public final class PCloudTimelineQueueNavigator extends TimelineQueueNavigator {
  // Default-argument constructor: bit 2 of the mask selects the default queue size of 20.
  public PCloudTimelineQueueNavigator(MediaSessionCompat mediaSession, int maxQueueSize, int defaultsMask,
      DefaultConstructorMarker marker) {
    this(mediaSession, (defaultsMask & 2) != 0 ? 20 : maxQueueSize);
  }

  /**
   * maxQueueSize is handed to TimelineQueueNavigator, which caps how many queue items are
   * published to the media session.
   */
  public PCloudTimelineQueueNavigator(MediaSessionCompat mediaSession, int maxQueueSize) {
    super(mediaSession, maxQueueSize);
    Intrinsics.checkNotNullParameter(mediaSession, "mediaSession");
  }

  /** The Kotlin callers' form with the default queue size of 20. */
  public PCloudTimelineQueueNavigator(MediaSessionCompat mediaSession) {
    this(mediaSession, 20);
  }

  @Override
  public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
    Intrinsics.checkNotNullParameter(player, "player");
    // Each window index of the player is described independently, so the queue shows whatever
    // UtilsKt.getMediaDescription returns for that window.
    return UtilsKt.getMediaDescription(player, windowIndex);
  }
}
