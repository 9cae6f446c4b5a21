package com.jallevo.library.crypto;

import com.jallevo.crypto.ui.CryptoNetworkIoListener;

/**
 * A download of one (possibly encrypted) cloud file into a local path, driven by the caller's
 * thread: readStream blocks until the file is read, failed or cancelled, and reports through the
 * listener; stopDownload cancels it from another thread. Implemented by NativeCryptoDownload.
 */
public interface CryptoDownload {

    void readStream(String endPoint, CryptoNetworkIoListener listener);

    void stopDownload(boolean deletePartFile);
}
