package com.jallevo.filepreview;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Callback used by Preview API to report status of the requested preview
 *
 */
public interface PreviewCallback<P> {
    /**
     * Only these four constants are valid for onError. With SOURCE retention, this is checked by
     * lint only, never at runtime.
     */
    @IntDef({PREVIEW_DOWNLOAD_FAILED, PREVIEW_DOWNLOAD_CANCELED, PREVIEW_UNAVAILABLE, PREVIEW_FILE_NOT_FOUND})
    @Retention(RetentionPolicy.SOURCE)
    @interface PreviewError{}

    /**
     * Reported when preview file failed to download
     */
    static final int PREVIEW_DOWNLOAD_FAILED = 8000;

    /**
     * Reported when preview file failed to be downloaded due to download being canceled for some reason
     */
    static final int PREVIEW_DOWNLOAD_CANCELED = 8001;

    /**
     * Reported when a preview is requested for a file that does not support previewing
     */
    static final int PREVIEW_UNAVAILABLE = 8002;

    static final int PREVIEW_FILE_NOT_FOUND = 2009;

    void onSuccess(P payload);

    void onProgress(int progress);

    void onError(@PreviewError int errorMsg);
}
