/*
 * Downloads one file through a native download stream into a temporary ".part" file, then renames
 * that file to the final name when the read ends without failure. readStream creates the native
 * stream on first use and runs the native read. The onProgress, onError and onCancelled callbacks
 * notify the listener, and the last two set the volatile hasFailed flag, which decides afterwards
 * whether onFinish runs. The closing at the end of readStream and a cancel through stopDownload
 * are both synchronized on the shared hasBeenClosed flag, so only the first of them touches the
 * native handle.
 */
package com.jallevo.library.crypto;

import com.jallevo.constants.CryptoConstants;
import com.jallevo.crypto.ui.CryptoNetworkIoListener;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.utils.FileUtils;
import com.jallevo.utils.SLog;

import java.io.File;

public class NativeCryptoDownload implements CryptoDownload {
    static
    {
        // Loads the native library when the class is initialised, before any of its native methods
        // can be called.
        System.loadLibrary("AndroidCrypto");
    }

    private static final String TAG = NativeCryptoDownload.class.getSimpleName();
    private static final String PART_FILE_SUFFIX = ".part";
    private Crypto crypto;
    /**
     * Zero means no native stream exists yet. readStream creates one only in that case, and
     * cancelStreamJAVA ignores a zero handle.
     */
    private long downloadStreamPointer = 0;
    private String token;
    private long fileId;
    private long fileHash;
    /**
     * Passed to native code as an int flag: 1 for an encrypted file, 0 otherwise.
     */
    private int encrypted;
    private long fileSize;
    private String tempFilePath;
    private String filePath;
    private CryptoNetworkIoListener listener;
    /**
     * These flags are volatile so that writes from callbacks or stopDownload are visible to
     * readStream when it checks them.
     */
    private volatile boolean hasFailed = false;
    private volatile boolean hasBeenClosed = false;
    private volatile boolean deletePartFile = true;


    private NativeCryptoDownload(CryptoManager cryptoManager, String token, PCFile file, String pathToSave, String downloadName) {
        crypto = cryptoManager.getCrypto();
        fileId = file.fileId;
        fileHash = file.hash;
        this.token = token;
        encrypted = file.isEncrypted ? 1 : 0;
        fileSize = file.size;

        String fileSizeLog = "file size: " + file.size;

        if (file.isEncrypted) {
            // For encrypted files, the size handed to the native read is the decrypted size that
            // CryptoManager computes from the stored size.
            fileSize = cryptoManager.getDecryptedFileSize(fileSize);
            fileSizeLog = "decrypted file size: " + fileSize + ", " + fileSizeLog;
        }

        FileUtils.createNewDirectory(pathToSave);

        this.filePath = pathToSave + "/" + downloadName;
        // For example, pathToSave "/data/x" and downloadName "a.txt" give filePath "/data/x/a.txt"
        // and tempFilePath "/data/x/a.txt.part".
        this.tempFilePath = filePath + PART_FILE_SUFFIX;

        SLog.d(TAG, "file path: " + filePath);
        SLog.d(TAG, fileSizeLog);
    }

    public static NativeCryptoDownload newDownload(CryptoManager cryptoManager, String token, PCFile file, String pathToSave, String downloadName) {
        return new NativeCryptoDownload(cryptoManager, token, file, pathToSave, downloadName);
    }

    @Override
    public void readStream(String endPoint, CryptoNetworkIoListener listener) {
        this.listener = listener;
        // Calling readStream again on the same object reuses the existing native stream.
        if (downloadStreamPointer == 0) {
            downloadStreamPointer = createDownloadStream(crypto.getNativePointer(),
                    token, fileId, fileHash,
                    encrypted, tempFilePath, endPoint);
        }
        readStream(downloadStreamPointer,
                encrypted,
                fileSize,
                tempFilePath);

        // onError or onCancelled must set hasFailed before the native read returns; otherwise the
        // part file is renamed as if it had finished.
        if(!hasFailed) {
            onFinish();
        }

        // Runs after both success and failure. If stopDownload has already cancelled the stream,
        // hasBeenClosed makes this call do nothing.
        closeStream();
    }

    private synchronized void closeStream() {
        if(!hasBeenClosed) {
            closeStream(downloadStreamPointer);
            hasBeenClosed = true;
        }
    }

    @Override
    public void stopDownload(boolean deletePartFile) {
        // Stored before the cancel is issued, so onCancelled reads the caller's choice about the
        // part file.
        this.deletePartFile = deletePartFile;
        SLog.w(TAG, "stopDownload");

        cancelStreamJAVA(downloadStreamPointer);
    }

    private synchronized void cancelStreamJAVA(long downloadStreamPointer) {
        // Skips the call when no stream exists yet or it was already closed. Setting hasBeenClosed
        // here also makes the later closeStream call do nothing.
        if(downloadStreamPointer != 0 && !hasBeenClosed) {
            cancelStream(downloadStreamPointer);
            hasBeenClosed = true;
        }
    }

    private void onFinish() {
        SLog.d(TAG, "onFinish ");
        File tempFile = new File(tempFilePath);
        File finishedFile = new File(filePath);
        tempFile.renameTo(finishedFile);

        // The listener receives the absolute path of the final file, not of the ".part" file.
        if (listener != null) {
            listener.onFinish(finishedFile.getAbsolutePath());
        }
    }

    public void onProgress(int percentage, long bytesReadSoFar, long totalFileBytes) {
        SLog.d(TAG, "onProgress " + percentage + "%, " + bytesReadSoFar + "/" + totalFileBytes);
        if (listener != null) {
            listener.onProgress(percentage, bytesReadSoFar, totalFileBytes);
        }
    }

    public void onError(int resultCode) {
        SLog.e(TAG, "onError " + resultCode + ": " + CryptoConstants.getErrorMessage(resultCode));
        // Marks the download as failed, so readStream skips the rename to the final name.
        hasFailed = true;

        if(listener != null) {
            listener.onError(resultCode);
        }
    }

    public void onCancelled() {
        SLog.i(TAG, "onCancelled: Download to " + filePath + " cancelled by user");
        hasFailed = true;
        // The partial file is kept only when stopDownload was called with deletePartFile false;
        // the flag defaults to true.
        if(deletePartFile) {
            FileUtils.deleteFileIfExisting(tempFilePath);
        }
    }

    native long createDownloadStream(long cryptoPointer, String token, long fileId, long hash, int encrypt, String filePath, String hostname);

    private native void readStream(long nativePointer, int encrypt, long fileSize, String cacheLocation);

    private native void cancelStream(long nativePointer);

    private native void closeStream(long nativePointer);

}
