/*
 * Contract for fetching file Uris asynchronously through callbacks, with callbacks and tasks
 * registered, removed and canceled per file or all at once.
 */
package com.jallevo.filepreview.uriprovider;

import android.net.Uri;

import com.jallevo.filepreview.PreviewCallback;
import com.jallevo.model.PCFile;

public interface FileUriProvider {

    void getUri(PCFile metadata, PreviewCallback<Uri> callback);

    void registerCallback(PCFile metadata, PreviewCallback<Uri> callback);

    void unregisterCallback(PCFile metadata);

    void cancelTask(PCFile metadata);

    void cancelAllTasks();
}
