/*
 * Serves a document Uri from the local cache when present and otherwise defers to a subclass
 * download; cancel is forwarded to the subclass as well.
 */
package com.jallevo.filepreview.documents;

import android.net.Uri;

import com.jallevo.filepreview.FetchUriTask;
import com.jallevo.filepreview.PreviewCallback;
import com.jallevo.model.PCFile;

public abstract class FetchDocumentUriTask implements FetchUriTask {

    protected final static String TAG = "FetchDocumentUriTask";

    protected DocumentCache documentCache;
    protected PCFile currentFile;

    public FetchDocumentUriTask(DocumentCache cache, PCFile file) {
        documentCache = cache;
        currentFile = file;
    }

    /**
     * A cache hit calls onSuccess at once on the caller's thread; only a miss reaches
     * downloadDocument.
     */
    @Override
    public void fetchUri(PreviewCallback<Uri> callback) {
        Uri uri = documentCache.getFileIfExistOnDevice(currentFile);
        if (uri == null){
            downloadDocument(callback);
        } else {
            callback.onSuccess(uri);
        }
    }

    @Override
    public void cancel() {
        cancelDownload();
    }

    abstract void downloadDocument(PreviewCallback<Uri> callback);

    abstract void cancelDownload();

}
