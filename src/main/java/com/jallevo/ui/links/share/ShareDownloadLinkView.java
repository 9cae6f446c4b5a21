/*
 * Declares the view contract for sharing a download link: loading and error display come from the
 * parent interfaces, plus a success callback and the error codes the share flow can report. Each
 * code is held both as an interface constant and as a field of the Companion singleton.
 */
package com.jallevo.ui.links.share;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;

public interface ShareDownloadLinkView extends LoadingStateView, ErrorDisplayView {
    int ERROR_NOT_YOUR_CONTENT_ERROR = 2026;
    int ERROR_INVALID_EMAIL_LIST_ERROR = 1064;
    int ERROR_TOO_MANY_SHARE_REQUESTS = 4004;
    int ERROR_MESSAGE_CANT_CONTAIN_URL = 2240;
    int ERROR_MAXIMUM_EMAIL_COUNT_EXCEEDED = 2241;
    int ERROR_MESSAGE_LENGTH_EXCEEDED = 2245;
    /**
     * Gives callers a Companion instance whose fields carry the same values as the constants
     * above, so a code changed in one place must be changed in the other too.
     */
    Companion Companion = ShareDownloadLinkView.Companion.$$INSTANCE;

    void displaySuccessMessage();

    final class Companion {
        public static final int ERROR_INVALID_EMAIL_LIST_ERROR = 1064;
        public static final int ERROR_MAXIMUM_EMAIL_COUNT_EXCEEDED = 2241;
        public static final int ERROR_MESSAGE_CANT_CONTAIN_URL = 2240;
        public static final int ERROR_MESSAGE_LENGTH_EXCEEDED = 2245;
        public static final int ERROR_NOT_YOUR_CONTENT_ERROR = 2026;
        public static final int ERROR_TOO_MANY_SHARE_REQUESTS = 4004;
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
