/*
 * Turns a playback failure into a pair holding its numeric error code and a localized message for
 * display. Network and missing-file IO codes share a no-connection text. Unsupported container or
 * format codes share a cannot-play text, and any other code falls back to the generic text.
 */
package com.jallevo.media;

import android.content.Context;
import android.util.Pair;

import androidx.media3.common.ErrorMessageProvider;
import androidx.media3.common.PlaybackException;

import com.jallevo.media.playback.R;

public final class PCloudPlaybackErrorMessageProvider implements ErrorMessageProvider<PlaybackException> {
    private final Context context;

    public PCloudPlaybackErrorMessageProvider(Context context) {
        this.context = context;
    }

    @Override
    public Pair<Integer, String> getErrorMessage(PlaybackException throwable) {
        // The default stays in place for every code outside the six listed cases.
        int messageResourceId = R.string.error_playback_generic;
        int errorCode = throwable.errorCode;
        // Maps known error codes to a user-facing message, falling back to a generic one.
        switch (errorCode) {
            case PlaybackException.ERROR_CODE_IO_UNSPECIFIED:
            case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED:
            case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT:
            case PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND:
                messageResourceId = R.string.label_no_connection_to_service;
                break;
            case PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED:
            case PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED:
                messageResourceId = R.string.error_cannot_play_file;
                break;
        }
        // The string is looked up on every call rather than cached, and the original error code is
        // passed along unchanged. For example, ERROR_CODE_IO_FILE_NOT_FOUND yields that code
        // paired with the no-connection label.
        return Pair.create(errorCode, context.getString(messageResourceId));
    }
}
