/*
 * Contract for a cancellable job that delivers a Uri through a PreviewCallback.
 */
package com.jallevo.filepreview;

import android.net.Uri;

public interface FetchUriTask {
    void fetchUri(PreviewCallback<Uri> callback);

    void cancel();
}
