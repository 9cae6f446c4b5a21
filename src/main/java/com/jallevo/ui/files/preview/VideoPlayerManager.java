/*
 * Declares the playback control surface for a video preview. Its companion's invoke builds the
 * VideoPlayerManagerImpl implementation from six inputs: the options, the remote file, a player
 * resource scope, a PlayerView supplier, a state listener and an error message provider.
 */
package com.jallevo.ui.files.preview;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.jallevo.file.RemoteFile;
import com.jallevo.media.PCloudPlaybackErrorMessageProvider;
import com.jallevo.networking.NetworkState;
import com.jallevo.utils.ResourceScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

interface VideoPlayerManager {
  Companion Companion = new Companion();

  void hideControls();

  void showControls();

  void prepare();

  void recordState();

  /**
   * The Continuation parameter and Object return are the Java form of a Kotlin suspend function,
   * so this must be called from a coroutine with the network state flow to watch.
   */
  Object resumeOnConnect(StateFlow<NetworkState> networkStateFlow, Continuation<? super Unit> continuation);

  void release();

  VideoPlayerOptions getOptions();

  final class Companion {
    private Companion() {
    }

    /**
     * The PlayerView arrives as a Function0, so the manager gets a way to fetch the view rather
     * than the view itself.
     */
    public final VideoPlayerManager invoke(
        VideoPlayerOptions options,
        RemoteFile file,
        ResourceScope<ExoPlayer> playerScope,
        Function0<? extends PlayerView> playerViewProvider,
        VideoPlayerStateListener playerStateListener,
        PCloudPlaybackErrorMessageProvider errorMessageProvider) {
      return new VideoPlayerManagerImpl(
          options,
          file,
          playerScope,
          playerViewProvider,
          playerStateListener,
          errorMessageProvider);
    }
  }
}
