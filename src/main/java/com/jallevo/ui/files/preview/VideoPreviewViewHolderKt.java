/*
 * Applies saved playback options to a Player. It restores the window and position only when a
 * window index was recorded, then always sets speed, pitch and play-when-ready.
 */
package com.jallevo.ui.files.preview;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

public final class VideoPreviewViewHolderKt {
  static final void applyPlayerOptions(Player player, VideoPlayerOptions options) {
    // -1 = unset window index
    if (options.getCurrentWindowIndex() != -1) {
      player.seekTo(options.getCurrentWindowIndex(), options.getPlaybackPosition());
    }
    // Speed and pitch are set even when no position was saved, so a fresh player still takes the
    // options' values.
    player.setPlaybackParameters(new PlaybackParameters(options.getPlaybackSpeed(), options.getPlaybackPitch()));
    player.setPlayWhenReady(options.getPlayWhenReady());
  }
}
