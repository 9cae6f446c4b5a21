/*
 * Downloads a file through a crypto download and reports progress, failure or the local file Uri
 * to a PreviewCallback. One constructor takes a ready CryptoDownload; the other builds a
 * NativeCryptoDownload from a temp path and a cache file name. downloadDocument creates a listener
 * that turns download events into callback calls, then starts reading from the current best
 * endpoint. cancelDownload sets a volatile flag, so a later downloadDocument does nothing, and
 * stops the download.
 */
package com.jallevo.filepreview.documents;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.jallevo.crypto.CryptoDownload;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.crypto.CryptoNetworkIoListener;
import com.jallevo.library.crypto.NativeCryptoDownload;
import com.jallevo.library.filepreview.PreviewCallback;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.networking.proxy.EndpointProvider;
import com.jallevo.library.utils.FileUtils;

import java.io.File;

public class FetchPDFDocumentUriTask extends FetchDocumentUriTask{

    public FetchPDFDocumentUriTask(DocumentCache documentCache, PCFile currentFile,
                                   EndpointProvider endpointProvider, CryptoManager cryptoManager, String userToken, CryptoDownload cryptoDownload) {
        super(documentCache, currentFile);
        this.endpointProvider = endpointProvider;
        this.cryptoManager = cryptoManager;
        this.token = userToken;
        this.cryptoDownload = cryptoDownload;
    }

    private EndpointProvider endpointProvider;
    private CryptoManager cryptoManager;
    private String token;
    private CryptoDownload cryptoDownload;
    private CryptoNetworkIoListener cryptoDownloadListener;
    /**
     * Volatile, so a cancel written on one thread is seen by downloadDocument running on another.
     */
    protected volatile boolean isCanceled;

    public FetchPDFDocumentUriTask(DocumentCache documentCache, PCFile currentFile,
                                   EndpointProvider endpointProvider, CryptoManager cryptoManager, String userToken) {
        super(documentCache, currentFile);
        this.endpointProvider = endpointProvider;
        this.cryptoManager = cryptoManager;
        this.token = userToken;
        // Runs after cryptoManager and token are assigned, because initCryptoDownload passes both
        // to NativeCryptoDownload.newDownload.
        cryptoDownload = initCryptoDownload();
    }

    @Override
    void downloadDocument(final PreviewCallback<Uri> callback) {
        // After a cancel the download never starts, and the callback gets no call at all.
        if(!isCanceled) {
            cryptoDownloadListener = initCryptoDownloadListener(callback);
            // The listener is kept in a field and then passed to readStream, which reports back
            // through it.
            cryptoDownload.readStream(endpointProvider.getCurrentBestEndpoint(), cryptoDownloadListener);
        }
    }

    @Override
    void cancelDownload() {
        isCanceled = true;
        cryptoDownload.stopDownload(true);
    }

    @NonNull
    protected NativeCryptoDownload initCryptoDownload() {
        // The temp path is where the download is stored, and the cache name comes from the
        // document cache, keyed by the same file.
        String pathToStore = FileUtils.getTempPathForFile(currentFile);
        String pathToCache = documentCache.getFileNameForHash(currentFile);
        return NativeCryptoDownload.newDownload(cryptoManager, token, currentFile, pathToStore, pathToCache);
    }

    @NonNull
    protected CryptoNetworkIoListener initCryptoDownloadListener(final PreviewCallback<Uri> callback) {
        return new CryptoNetworkIoListener() {
            @Override
            public void onProgress(int progress, long bytesDone, long bytesTotal) {
                callback.onProgress(progress);
            }

            @Override
            public void onError(int error) {
                int errorCode;
                // Only 2009 passes through unchanged; any other code, for example 500, reaches the
                // callback as 8000.
                if (error == 2009) {
                    errorCode = 2009;
                } else {
                    errorCode = 8000;
                }
                callback.onError(errorCode);
            }

            @Override
            public void onFinish(String path) {
                Uri downloadedFileUri = Uri.fromFile(new File(path));
                callback.onSuccess(downloadedFileUri);
            }
        };
    }
}
