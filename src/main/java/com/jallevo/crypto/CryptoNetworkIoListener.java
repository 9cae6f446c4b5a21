/*
 * Callbacks for the progress, error code and completion of a crypto transfer.
 */
package com.jallevo.crypto;

public interface CryptoNetworkIoListener {
    public void onProgress(int progress, long loadedBytes, long totalBytes);
    public void onError(int errorCode);
    public void onFinish();
}
