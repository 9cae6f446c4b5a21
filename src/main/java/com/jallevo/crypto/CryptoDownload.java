/*
 * Downloads one file from the encrypted store into a local directory through a native library and
 * reports the outcome to a listener. The factory does the whole job inside the constructor. It
 * checks the name, deletes any file already at the target path, calls the native stream creator,
 * then fires onFinish and closes the stream. For an encrypted file, the size passed to the native
 * call is its decrypted length.
 */
package com.jallevo.crypto;

import com.jallevo.holders.PCFile;
import com.jallevo.library.crypto.Crypto;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.constants.CryptoConstants;
import com.jallevo.utils.SLog;

import java.io.File;

public class CryptoDownload {

	/**
	 * Native handle, left at 0 when the name check fails and no stream is created.
	 */
	private final long downloadStreamPointer;

	private CryptoNetworkIoListener listener;

    private Crypto crypto;

	static{
		// Loads the shared library when the class loads, before any native method of the class can
		// be called.
		System.loadLibrary("AndroidCrypto");
	}

	/*
	 * LOG TAG
	 */
	private static final String TAG = CryptoDownload.class.getSimpleName();

	private native long createDownloadStream(long clientPointer, String authToken, long fileId, long fileHash, int isEncrypted, String filePath, long fileSize);

	private native void closeStream(long nativePointer);

	private CryptoDownload(CryptoManager cryptoManager, String token, PCFile pCloudFile, String filePath, CryptoNetworkIoListener listener){
		this.listener=listener;
        crypto = cryptoManager.getCrypto();

		// The native side takes this flag as an int: 1 for encrypted, 0 otherwise.
		int encrypted=pCloudFile.isEcrypted ? 1:0;
		long fileSize = pCloudFile.size;
		String fileSizeLog="file size: "+pCloudFile.size;
		if (pCloudFile.isEcrypted){
			fileSize = cryptoManager.getDecryptedFileSize(fileSize);
			fileSizeLog = "decrypted file size: "+fileSize+", "+fileSizeLog;
		}
		String fullPath=filePath+"/"+pCloudFile.name;
		SLog.d(TAG, "file path: "+fullPath);
		SLog.d(TAG, fileSizeLog);

		// Rejecting empty names, ".", "..", path separators and NUL keeps the target inside
		// filePath. On rejection, onError reports bad data, and neither onFinish nor closeStream
		// runs.
		if (!isPlainFileName(pCloudFile.name)) {
			SLog.e(TAG, "invalid file name for download");
			downloadStreamPointer = 0;
			onError(CryptoConstants.PMOBILE_ERROR_BAD_DATA);
			return;
		}

		final File existingFile = new File(fullPath);
		// Any existing file at the target path is deleted before the native call.
		if (existingFile.exists()) {
			existingFile.delete();
		}

		// The native call performs the whole download before returning
		downloadStreamPointer=createDownloadStream(crypto.getNativePointer(), token, pCloudFile.fileId, pCloudFile.hash, encrypted, fullPath, fileSize);
		// Completion is signalled before the handle is released, so listeners run while the native
		// stream is still open.
		onFinish();
		closeStream();
	}

	private static boolean isPlainFileName(String name) {
		return name != null
				&& !name.isEmpty()
				&& !name.equals(".")
				&& !name.equals("..")
				&& name.indexOf('/') == -1
				&& name.indexOf(File.separatorChar) == -1
				&& name.indexOf('\0') == -1;
	}

	/**
	 * Blocks the calling thread until the download ends, because the constructor does all the
	 * work.
	 */
	public static CryptoDownload startNewDownload(CryptoManager cryptoManager, String token, PCFile pCloudFile, String filePath, CryptoNetworkIoListener listener){
		return new CryptoDownload(cryptoManager, token, pCloudFile, filePath, listener);
	}

	public void closeStream() {
		closeStream(downloadStreamPointer);
	}

	public void onFinish(){
		SLog.d(TAG, "onFinish ");
		if (listener!=null){
			listener.onFinish();
		}
	}

	public void onProgress(int progress, long bytesDone, long bytesTotal) {
		SLog.d(TAG, "onProgress "+progress +"%, "+bytesDone+"/"+bytesTotal);

		if (listener!=null){
			listener.onProgress(progress, bytesDone, bytesTotal);
		}
	}

	public void onError(int errorCode) {
		SLog.e(TAG, "onError "+errorCode+": "+ CryptoConstants.getErrorMessage(errorCode));
		if (listener!=null){
			listener.onError(errorCode);
		}
	}
}
