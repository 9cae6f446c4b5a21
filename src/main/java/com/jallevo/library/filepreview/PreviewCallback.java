/*
 * Callback contract for delivering a preview source of type P, progress percentages, or one of
 * four integer error codes that the PreviewError annotation restricts at compile time.
 */
package com.jallevo.library.filepreview;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PreviewCallback<P> {

    int  PREVIEW_DOWNLOAD_FAILED = 8000;
    int  PREVIEW_DOWNLOAD_CANCELED = 8001;
    int  PREVIEW_FILE_NOT_FOUND = 2009;
    int  PREVIEW_UNAVAILABLE = 8002;

    void onSuccess(P previewSource);

    void onProgress(int percentage);

    void onError(@PreviewError int error);

    @IntDef({PREVIEW_DOWNLOAD_FAILED, PREVIEW_FILE_NOT_FOUND, PREVIEW_DOWNLOAD_CANCELED, PREVIEW_UNAVAILABLE})
    @Retention(RetentionPolicy.SOURCE)
    @interface PreviewError{}
}
