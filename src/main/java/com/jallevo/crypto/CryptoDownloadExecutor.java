package com.jallevo.crypto;

import java.util.concurrent.Executor;

/**
 * Runs the blocking crypto downloads that CryptoDownloadFragment starts (each CryptoDownload
 * performs its whole download on the thread it runs on), off the main thread.
 */
public interface CryptoDownloadExecutor extends Executor {
}
