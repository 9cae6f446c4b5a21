/*
 * Callback contract reporting progress counts and byte totals, an integer error code, and a final
 * message.
 */
package com.jallevo.crypto.ui;

public interface CryptoNetworkIoListener {

    void onProgress(int taskCount, long overallBytesRead, long totalBytes);

    void onError(int error);

    void onFinish(String message);
}
