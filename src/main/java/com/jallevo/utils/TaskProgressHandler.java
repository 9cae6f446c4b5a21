/*
 * Moves task progress, completion and failure reports from any thread onto the main thread. The
 * listener methods wrap each report in a Message whose what is 0, 1 or -1, and handleMessage
 * passes it to the matching abstract callback. Progress messages also update an attached dialog
 * and copy their values into backgroundTask.
 */
package com.jallevo.utils;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jallevo.abstraction.TaskProgressListener;
import com.jallevo.abstraction.background.PCBackgroundTaskInfo;

public abstract class TaskProgressHandler extends Handler implements TaskProgressListener{

	public static final String PROGRESS = "progress";
	public static final String PROGRESS_BYTES = "bytes";

	private ProgressDialog progressDialog = null;
	/**
	 * When set, this object receives the values of each progress message; finish and failure
	 * messages leave it unchanged.
	 */
	public PCBackgroundTaskInfo backgroundTask = null;

	public TaskProgressHandler() {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message m) {
		if (m.what == 1) {
			SLog.d("Finished Task", "Finished Task");
			onFinishMainThread((String) m.obj);
		} else if (m.what == -1) {
			SLog.d("Finished Task", "Finished Task");
			onFailedMainThread();
		} else if (m.what == 0) {
			Bundle b = (Bundle) m.obj;
			int progress = b.getInt(PROGRESS);
			long progress_bytes = b.getLong(PROGRESS_BYTES);
			
			onProgressMainThread(progress, progress_bytes);

			if(progressDialog != null)
				updateDialog(progress);
			if (backgroundTask != null)
				updateTask(progress, progress_bytes);
		}
	}
	
	public abstract void onProgressMainThread(int percent, long progress_bytes);
	public abstract void onFinishMainThread(String fileid);
	public abstract void onFailedMainThread();

	private void updateDialog(int progress) {
		progressDialog.setProgress(progress);
	}

	private void updateTask(int progress, long progress_bytes) {
		// Only a progress of exactly 100 marks the task ended, and no value sets hasEnded back to
		// false.
		if (progress == 100)
			backgroundTask.hasEnded = true;

		backgroundTask.progress = progress;
		backgroundTask.progress_bytes = progress_bytes;
	}

	public void onProgress(int progress, long progress_bytes) {
		// Percent and byte count travel together in a Bundle under PROGRESS and PROGRESS_BYTES,
		// which handleMessage reads back.
		Bundle progressBundle = new Bundle();
		progressBundle.putInt(PROGRESS, progress);
		progressBundle.putLong(PROGRESS_BYTES, progress_bytes);
		Message m = obtainMessage(0, progressBundle);
		sendMessage(m);
	}
	
	public void onFinish(String fileId) {
		Message m = obtainMessage(1, fileId);
		sendMessage(m);
	}
	
	public void onFailed() {
		Message m = obtainMessage(-1, null);
		sendMessage(m);
	}

}
