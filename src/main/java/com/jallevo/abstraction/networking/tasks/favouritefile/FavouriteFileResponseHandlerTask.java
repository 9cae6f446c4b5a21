/*
 * Puts one file into favourites storage as a background task and records it as a favourite in the
 * database. run() first looks for a fresh copy in the temp cache and moves it under the favourites
 * path. Otherwise it checks free space and connectivity, then downloads the file through
 * getFileTask(). Each exit from run() sets hasFinished before it calls onFinish or onFailed.
 */
package com.jallevo.abstraction.networking.tasks.favouritefile;

import android.os.Build;

import com.jallevo.abstraction.TaskProgressListener;
import com.jallevo.abstraction.background.DownloadingTask;
import com.jallevo.abstraction.background.PCBackgroundTaskInfo;
import com.jallevo.abstraction.networking.tasks.getfile.PCGetLinkSetupNoAct;
import com.jallevo.abstraction.views.activies.BaseActivity;
import com.jallevo.constants.PCConstants;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.SLog;

import java.io.File;

public class FavouriteFileResponseHandlerTask extends DownloadingTask {
	protected PCGetLinkSetupNoAct getLinkSetup;
	private DBHelper		DB_link					= null;
	private String			token					= null;
	
	public FavouriteFileResponseHandlerTask(PCBackgroundTaskInfo bgTask) {
		this(bgTask, null);
	}

	public FavouriteFileResponseHandlerTask(PCBackgroundTaskInfo bgTask, TaskProgressListener progressListener) {
		super(bgTask, progressListener);
		getLinkSetup = new PCGetLinkSetupNoAct();
		DB_link = DBHelper.getInstance();
		// The token is read once, at construction, and getLinkTask uses this value.
		token = DB_link.getAccessToken();
	}

	@Override
	public void run() {
		
		File fileDir = new File(PCConstants.PCFilesTempPath);
		if(!fileDir.exists()){
			fileDir.mkdirs();
		}
		// Database file ids are the numeric target id with an "f" prefix. A null result skips the
		// cache and space checks and goes straight to the network path.
		PCFile file = PCFile.fromModel(DB_link.getPCFileById("f" + bgTask.getTargetId()));
		
		if(file!=null) {
			File cachedFile = getFileFromCache(file);
			if ((cachedFile!=null) && cachedFile.exists()) {
				SLog.d("Favourited", "From the cache");
				File finalFile = new File(PCConstants.PCFavPath + "/" + file.id, file.name);
				finalFile.getParentFile().mkdirs();
				// If the rename fails, control falls through to the space check and a download
				// instead of failing here.
				if(cachedFile.renameTo(finalFile)) {
					DB_link.favourite(file.id, file.isFolder, finalFile.getAbsolutePath());
					hasFinished = true;
					file.isFavourite = true;
					file.favPath = finalFile.getAbsolutePath();
					cachedFile.delete();
					onFinish(finalFile.getAbsolutePath());
					return;
				}
			}
			// Free space is checked only above SDK FROYO, and against the temp directory rather
			// than the favourites path.
			if((android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) && (fileDir.getFreeSpace() < file.size)){
				hasFinished = true;
				onFailed();
				return;
			}
		}
		if (!MobileinnoNetworking.haveInternet()) {
			hasFinished = true;
			onFailed();
		} else {
			File fileRes = getFileTask();
			if(fileRes == null) {
				hasFinished = true;
				onFailed();
			} else {
				String name = bgTask.getTaskName();
				// Removes the favourite entry for the task name, then adds it again with the
				// downloaded file's absolute path.
				DB_link.unfavourite(name, true);
				DB_link.favourite(name, false, fileRes.getAbsolutePath());
				hasFinished = true;
				BaseActivity.setFavDone(true);
				onFinish(fileRes.getAbsolutePath());
			}
		}
	}

	/**
	 * Returns PCFilesTempPath/<id>/<name> only if it exists and is not older than file.modified,
	 * which is in seconds, so lastModified is divided by 1000. For example, modified 1000 against
	 * a lastModified of 999500 ms gives 999 < 1000, so the result is null. Any exception also
	 * yields null.
	 */
	public File getFileFromCache(PCFile file) {
		File fileCheck = null;
		try {
			File fileDir = new File(PCConstants.PCFilesTempPath);
			if(!fileDir.exists()){
				fileDir.mkdirs();
			}
			File dirCheck = new File(fileDir, file.id);
			if (dirCheck.exists() && dirCheck.isDirectory()) {
				fileCheck = new File(dirCheck, file.name);
				if (!fileCheck.exists()) {
					fileCheck = null;
					SLog.d("fileCache","File does not exists");
				} else {
					long modified = fileCheck.lastModified() / 1000;
					SLog.d("fileCache - modifiedTime", "" + modified);
					if (file.modified > modified) {
						fileCheck = null;
						SLog.d("fileCache","file modified");
					}
				}
			} else {
				SLog.d("fileCache","Directory does not exists");
			}
		} catch(Exception e) {
			e.printStackTrace();
			fileCheck = null;
		}
		return fileCheck;
		
	}
	public String getLinkTask() {
		Object response = null;
		try {
			// Returns null when the query returns nothing or throws IllegalArgumentException;
			// otherwise it returns the parsed link.
			response = getLinkSetup.doGetLinkQuery(token, bgTask.getTargetId());
			if (response == null)
				return null;
		} catch (IllegalArgumentException e) {
			SLog.e("Login Error", e.getMessage());
			return null;
		}
		String link = getLinkSetup.parseResponse(response);
		return (link != null ? link : null);
	}

	/**
	 * Interruption and OutOfMemoryError are swallowed and come back as null, which run() turns
	 * into onFailed.
	 */
	public File getFileTask() {
		File result = null;
		try {
			result = download(bgTask);
		} catch (InterruptedException e) {
		} catch (OutOfMemoryError e) {
		}
		return result;
	}

	@Override
	public void pauseTask() {
		SLog.d(FavouriteFileResponseHandlerTask.class.getSimpleName(), "Task pausing");
		// Pause and cancel both only set shouldStop, so here they behave the same.
		shouldStop = true;
	}

	@Override
	public void resumeTask() {
	}

	@Override
	public void cancelTask() {
		SLog.d(FavouriteFileResponseHandlerTask.class.getSimpleName(), "Task stopping");
		shouldStop = true;
	}

	@Override
	public void restartTask() {
	}
}
