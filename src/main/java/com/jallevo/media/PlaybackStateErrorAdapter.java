/*
 * Turns a PlaybackException into a pair of a numeric code and a message text. The code comes from
 * a fixed mapping of error codes, and the text comes from PCloudPlaybackErrorMessageProvider.
 */
package com.jallevo.media;

import android.content.Context;
import android.util.Pair;

import androidx.media3.common.PlaybackException;

import androidx.media3.common.ErrorMessageProvider;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackStateErrorAdapter implements ErrorMessageProvider<PlaybackException> {
  private final PCloudPlaybackErrorMessageProvider errorMessageProvider;

  public PlaybackStateErrorAdapter(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    errorMessageProvider = new PCloudPlaybackErrorMessageProvider(context);
  }

  @Override
  public Pair<Integer, String> getErrorMessage(PlaybackException throwable) {
    Intrinsics.checkNotNullParameter(throwable, "throwable");
    // Any error code not listed in the switch keeps this value, so unlisted errors are reported
    // with code 0.
    int errorCode = 0;
    switch(throwable.errorCode) {
      case PlaybackException.ERROR_CODE_IO_UNSPECIFIED:
      case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED:
      case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT:
      case 2005:
        errorCode = 1337;
        break;
      case 3003:
      case 4005:
        errorCode = 2;
        break;
    }
    // Only the text of the wrapped provider's pair is used; its numeric part is discarded and
    // replaced by the code chosen above.
    return new Pair<>(errorCode, errorMessageProvider.getErrorMessage(throwable).second);
  }
}
