/*
 * A resumable background task that uploads one local file into a crypto folder through native
 * stream calls. startNewUpload encodes the file name for the target folder, computes the encrypted
 * size and builds the task info, and the background manager later calls run. run opens a native
 * upload stream only when no bytes have been written, writes from the saved offset, then closes
 * the stream and reports success or failure. Progress is reported against the encrypted size, and
 * pause and cancel only set a flag that silences progress updates.
 */
package com.jallevo.crypto;

import android.net.Uri;

import com.jallevo.MyApplication;
import com.jallevo.constants.CryptoConstants;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.abstraction.background.PCBackgroundTask;
import com.jallevo.abstraction.background.PCBackgroundTaskInfo;
import com.jallevo.database.DBHelper;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

@SuppressWarnings("unused")
public class CryptoUpload extends PCBackgroundTask {

    private static final String TAG = CryptoUpload.class.getSimpleName();

    private static final int ENCRYPTED_FLAG_DEFAULT = 0b0001;

    /**
     * Handle of the native upload stream, kept across runs so a resumed run can reuse it.
     */
    private long uploadPointer;
    /**
     * Bytes written so far, increased by onWrite and passed to writeToStream as the resume offset.
     */
    private long totalBytesWritten;
    private volatile boolean streamClosed = false;
    private volatile boolean isInterrupted = false;

    private final long encryptedFileSize;
    private final String filePath;
    private final String remoteName;
    private final long folderId;

    private ResultHandler<Long, CryptoIOException> resultHandler;

    private CryptoUpload(CryptoManager cryptoManager, String accessToken, String filePath, long encryptedFileSize, String encryptedRemoteName,
                         PCBackgroundTaskInfo taskInfo) {
        super(taskInfo);
        this.encryptedFileSize = encryptedFileSize;
        this.filePath = filePath;
        this.remoteName = encryptedRemoteName;
        // folderId is read back from the built task info rather than passed in separately.
        folderId = taskInfo.getTargetId();
    }

    /**
     * Throws before any task exists if name encoding fails, so callers never get a half-built
     * upload.
     */
    public static CryptoUpload startNewUpload(CryptoManager cryptoManager, String accessToken, String filePath, long folderId, long unencryptedFileSize, String unencryptedRemoteName) throws CryptoIOException {
        CryptoNameEncoder nameEncoder = new CryptoNameEncoder(cryptoManager, accessToken, folderId);
        String encryptedRemoteName = nameEncoder.encodeName(unencryptedRemoteName);
        long encryptedFileSize = cryptoManager.getEncryptedFileSize(unencryptedFileSize);

        PCBackgroundTaskInfo.Builder builder = new PCBackgroundTaskInfo.Builder(encryptedRemoteName, folderId);

        // The task keeps the encrypted name as its remote name and the plain name as its display
        // file name.
        builder.setActionId((byte) 16)
                .setForceStart(true)
                .setStatusFlag(ENCRYPTED_FLAG_DEFAULT)
                .setFileName(unencryptedRemoteName)
                .setFileUri(Uri.parse(filePath));
        PCBackgroundTaskInfo taskInfo = builder.build();

        return new CryptoUpload(cryptoManager, accessToken, filePath, encryptedFileSize, encryptedRemoteName, taskInfo);
    }


    @Override
    public void run() {
        try {
            // A new native stream is opened only when starting from zero; otherwise the earlier
            // uploadPointer is reused.
            if (totalBytesWritten == 0) {
                long cryptoId = MyApplication.getInstance().getCryptoManager().getCrypto().getNativePointer();
                uploadPointer = createUploadStream(cryptoId, DBHelper.getInstance().getAccessToken(), folderId, ENCRYPTED_FLAG_DEFAULT, filePath, remoteName);
            }

            isInterrupted = false;
            // Cleared on every run so that this run's close reaches the native stream even if an
            // earlier run closed one.
            streamClosed = false;
            SLog.i(TAG, "Starting upload of " + filePath + " with offset " + totalBytesWritten + " and size " + encryptedFileSize);
            // Blocks until the native write finishes, starting at totalBytesWritten, and returns
            // the new file's id.
            long newFileId = writeToStream(uploadPointer, filePath, remoteName, folderId, totalBytesWritten);

            //it is success close stream
            onProgress(encryptedFileSize);//last progress update
            closeStreamJAVA(uploadPointer);
            onFinish((String) null);
            if (resultHandler != null) {
                resultHandler.onSuccess(newFileId);
            }

        } catch (CryptoIOException e) {
            SLog.w(TAG, "caught exception", e);
            if (resultHandler != null) {
                // The result handler hears about every failure, including ones with error code 20.
                resultHandler.onFailure(e);
            }
            // Error code 20 skips the close and the reset, so the stream handle and offset stay
            // for a later run.
            if (e.getErrorCode() != 20) {
                closeStreamJAVA(uploadPointer);
                // The closed stream cannot be resumed, so a restart opens a new one from offset 0.
                totalBytesWritten = 0;
                onFailed();
            }
        }
    }

    public void setResultHandler(ResultHandler<Long, CryptoIOException> resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * Synchronized, and guarded by streamClosed, so the native close runs at most once per run
     * even if called again.
     */
    public synchronized void closeStreamJAVA(long uploadPointer) {
        if (!streamClosed) {
            closeStream(uploadPointer);
            streamClosed = true;
        }
    }

    @Override
    public void cancelTask() {
        SLog.w(TAG, "cancelTask");
        // In the code shown, this flag only gates progress reporting in onProgress(long).
        isInterrupted = true;
    }

    @Override
    public void pauseTask() {
        SLog.w(TAG, "pauseTask");
        isInterrupted = true;
    }

    @Override
    public void resumeTask() {
        SLog.w(TAG, "resumeTask");
        isInterrupted = false;
    }

    @Override
    public void onProgress(int progress, long bytesCompelete) {
        super.onProgress(progress, bytesCompelete);
    }

    @Override
    public void onFinish(String localPath) {
        super.onFinish(localPath);
    }

    @Override
    public void onFailed() {
        super.onFailed();
    }

    native private long createUploadStream(long crypto_id, String accessToken, long folderId, int flags, String filePath, String fileName);

    native private long writeToStream(long stream_id, String filePath, String name, long folderId, long offset) throws CryptoIOException;

    native private void closeStream(long stream_id);

    public void onProgress(long totalBytesSent) {
        // Percentage of the encrypted size, for example 512 of 2048 bytes gives 100 * 512 / 2048 =
        // 25.
        int progress = (int) (100 * totalBytesSent / encryptedFileSize);
        SLog.d(TAG, "onProgress " + progress + "%, " + totalBytesSent + "/" + encryptedFileSize);

        if (!isInterrupted) {
            onProgress(progress, totalBytesSent);// do not call BT update when the task is interrupted from the pause/resume interface
        }
    }

    public void onError(int errorCode) {
        SLog.e(TAG, "onError " + errorCode + ": " + CryptoConstants.getErrorMessage(errorCode));
        onFailed();
    }

    public void onWrite(int bytesWritten) {
        // Adds to the running offset that a later run resumes from.
        totalBytesWritten += bytesWritten;
        SLog.v(TAG, getTaskName() + " onWrite totalBytesWritten: " + totalBytesWritten);
    }


}
