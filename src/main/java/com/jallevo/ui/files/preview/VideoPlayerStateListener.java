package com.jallevo.ui.files.preview;

import kotlin.jvm.functions.Function1;
import androidx.media3.common.Player;
import kotlin.Unit;

/**
 * Tracks {@link Player} when media is ready to play.
 */
final class VideoPlayerStateListener implements Player.Listener {

  private boolean playWhenReady;
  private final Function1<Boolean, Unit> onKeepScreenOnChanged;
  private final Function1<Boolean, Unit> onAutoHideChanged;
  private int playbackState;

  /**
   * This narrowing cast holds because a function that accepts any supertype of Boolean also
   * accepts Boolean.
   */
  @SuppressWarnings("unchecked")
  public VideoPlayerStateListener(
      Function1<? super Boolean, Unit> onKeepScreenOnChanged,
      Function1<? super Boolean, Unit> onAutoHideChanged) {
    this.onKeepScreenOnChanged = (Function1<Boolean, Unit>) onKeepScreenOnChanged;
    this.onAutoHideChanged = (Function1<Boolean, Unit>) onAutoHideChanged;
    // 1 = idle
    playbackState = 1;
  }

  /**
   * The listener registers first and then replays the player's current state, so the callbacks get
   * values immediately instead of waiting for the next change.
   */
  public final void attach(Player player) {
    player.addListener(this);
    // 1 = change requested by the user
    onPlayWhenReadyChanged(player.getPlayWhenReady(), 1);
    // This must run after the play-when-ready replay, because isPlaying reads the playWhenReady
    // field. With playWhenReady true and state 4, the callbacks end with false.
    onPlaybackStateChanged(player.getPlaybackState());
  }

  public final void detach(Player player) {
    // Detaching does not reset anything, so the callbacks keep the last value they received.
    player.removeListener(this);
  }

  @Override
  public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    this.playWhenReady = playWhenReady;
    // Both callbacks always receive the same flag.
    onPlaybackStateChanged(playbackState);
  }

  @Override
  public void onPlaybackStateChanged(int playbackState) {
    this.playbackState = playbackState;
    // 1 = idle, 4 = ended
    boolean isPlaying = playbackState != 1 &&
        playbackState != 4 &&
        playWhenReady;
    // This value replaces whatever onPlayWhenReadyChanged last reported. Keep-screen-on and
    // auto-hide stay true only while a play is requested and the player is neither idle nor ended.
    onKeepScreenOnChanged.invoke(isPlaying);
    onAutoHideChanged.invoke(isPlaying);
  }
}
