/*
 * Declares the view contract for sharing a download link, extending the loading-state and
 * error-display contracts with a success callback and naming the share-specific error codes. The
 * same codes are repeated on a nested holder class, reached through the interface's Companion
 * field.
 */
package com.jallevo.links.share;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;

public interface ShareDownloadLinkView extends LoadingStateView, ErrorDisplayView {

    int ERROR_MESSAGE_CANT_CONTAIN_URL = 2240;

    int ERROR_MAXIMUM_EMAIL_COUNT_EXCEEDED = 2241;

    int ERROR_INVALID_EMAIL_LIST_ERROR = 1064;

    int ERROR_NOT_YOUR_CONTENT_ERROR = 2026;

    int ERROR_MESSAGE_LENGTH_EXCEEDED = 2245;

    int ERROR_TOO_MANY_SHARE_REQUESTS = 4004;

    void displaySuccessMessage();


    /**
     * Mirrors the interface constants one for one, so each pair must keep equal values.
     */
    @SuppressWarnings("unused")
    final class Companion{
        public static final int ERROR_MESSAGE_CANT_CONTAIN_URL = 2240;
        public static final int ERROR_MAXIMUM_EMAIL_COUNT_EXCEEDED = 2241;
        public static final int ERROR_INVALID_EMAIL_LIST_ERROR = 1064;
        public static final int ERROR_NOT_YOUR_CONTENT_ERROR = 2026;
        public static final int ERROR_MESSAGE_LENGTH_EXCEEDED = 2245;
        public static final int ERROR_TOO_MANY_SHARE_REQUESTS = 4004;

        private Companion(){}
    }

    /**
     * Interface fields are implicitly public static final, so this is one shared instance.
     */
    Companion Companion = new Companion();
}
