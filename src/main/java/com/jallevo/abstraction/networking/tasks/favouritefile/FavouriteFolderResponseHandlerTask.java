/*
 * Favourites a whole folder tree. run() first compares free space with the total size of the
 * descendants that are not yet favourites. It then collects the folder and subfolder ids, fetches
 * their non-favourite child files and turns each file into a task info, which it stores in one
 * transaction. Each file is then either moved from the temp cache or queued as a
 * FavouriteFileResponseHandlerTask. Folders are marked favourite last and success(null) ends the
 * run. Because success and fail are also called per file during submission, the handler can
 * receive several callbacks for one run.
 */
package com.jallevo.abstraction.networking.tasks.favouritefile;

import androidx.sqlite.db.SupportSQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;

import com.jallevo.abstraction.TaskTarget;
import com.jallevo.abstraction.background.PCBackgroundTask;
import com.jallevo.abstraction.background.PCBackgroundTaskInfo;
import com.jallevo.abstraction.background.PCBackgroundTasksManager;
import com.jallevo.abstraction.networking.PCApiConnector;
import com.jallevo.abstraction.networking.tasks.diff.blocking.BlockingResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getfile.PCGetLinkSetupNoAct;
import com.jallevo.constants.PCConstants;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.io.File;
import java.util.ArrayList;

public class FavouriteFolderResponseHandlerTask extends BlockingResponseHandlerTask {
	private PCBackgroundTasksManager BTManager;
	private long folderId;
	protected PCGetLinkSetupNoAct getLinkSetup;
	private DBHelper		DB_link					= null;
	private String			token					= null;

	public FavouriteFolderResponseHandlerTask(ResultHandler resultHandler ,long folderid) {
		super(resultHandler);
		folderId = folderid;
		getLinkSetup = new PCGetLinkSetupNoAct();
		DB_link = DBHelper.getInstance();
		token = DB_link.getAccessToken();
		// The manager singleton takes both the queued per-file tasks and the placeholder finished
		// tasks for cache hits.
		BTManager = PCBackgroundTasksManager.getInstance(DB_link,PCApiConnector.getInstance());
	}
	
	
	/**
	 * Each task targets the file's fileId and id and writes to PCFavPath/<id> under the file's
	 * name. It starts with zero progress and does not overwrite.
	 */
	public PCBackgroundTaskInfo generateTask(PCFile file) {
		PCBackgroundTaskInfo.Builder builder = new PCBackgroundTaskInfo.Builder(new TaskTarget(file.fileId,file.id));
		String favDir = PCConstants.PCFavPath+"/"+file.id;
		builder.setActionId((byte)13).setProgress(0).setProgressBytes(0L)
		.setHasStarted(false).setHasFinished(false).setFileDir(favDir)
		.setFileName(file.name).setModified(file.modified).setOverwrite(false);
		return builder.build();
	}
	
	public ArrayList<PCBackgroundTaskInfo> generateTasks(ArrayList<PCFile> fileids) {
		ArrayList<PCBackgroundTaskInfo> taskInfos = new ArrayList<PCBackgroundTaskInfo>();
		for(PCFile f : fileids) {
			taskInfos.add(generateTask(f));
		}
		return taskInfos;
	}
	
	@Override
	public void run() {
		if(!haveSpace()) {
			fail("Not enough space to complete this action");
		} else {
			ArrayList<Long> folds = generateFolderIds();
			ArrayList<PCFile> files = generateFileIds(folds);
			ArrayList<PCBackgroundTaskInfo> tasks = generateTasks(files);
			putFilesInDBForFav(tasks);
			submitFilesForFav(tasks);
			markFoldersFav(folds);
			success(null);
		}
	}
	
	/**
	 * Returns the database list unchanged; the loop only builds a comma-separated string for the
	 * debug log.
	 */
	private ArrayList<PCFile> generateFileIds(ArrayList<Long> folderids) {
		ArrayList<PCFile> files = DB_link.getFolderNotFavChildrenFileIds(folderids);
		
		if(files.size() > 0) {
			String allFileIds = ""+String.valueOf(files.get(0));
			if(files.size() > 1) {
				for(int i=1; i<files.size(); i++)
					allFileIds = allFileIds+","+String.valueOf(files.get(i));
			}
			SLog.d("all fileIds",allFileIds);
		}
		return files;
	}
	private ArrayList<Long> generateFolderIds() {
		ArrayList<Long> init = new ArrayList<Long>();
		init.add(folderId);
		ArrayList<Long> folds = DB_link.getFolderAndSubfoldersChildFolderIds(init);
		
		// The first entry is read without a size check, so the query must return at least one id.
		// The rest of the code only builds a log string.
		String allFoldIds = ""+String.valueOf(folds.get(0));
		if(folds.size() > 1) {
			for(int i=1; i<folds.size(); i++)
				allFoldIds = allFoldIds+","+String.valueOf(folds.get(i));
		}
		SLog.d("all foldIds", allFoldIds);
		
		return folds;
	}
	/**
	 * All task rows go in one non-exclusive transaction. setTransactionSuccessful is reached only
	 * if every putTask succeeds, so an exception leaves the batch uncommitted when endTransaction
	 * runs in finally.
	 */
	private synchronized void putFilesInDBForFav(ArrayList<PCBackgroundTaskInfo> tasks) {
		SupportSQLiteDatabase sqliteDB = DB_link.getInstanceWritableDB();
		try {
			sqliteDB.beginTransactionWithListenerNonExclusive(new SQLiteTransactionListener() {
				@Override
				public void onBegin() {
					SLog.d("transaction", "begin");
				}
				@Override
				public void onCommit() {
					SLog.d("transaction", "commit");				
				}
				@Override
				public void onRollback() {
					SLog.d("transaction", "rollback");
				}
			});
			for (PCBackgroundTaskInfo task : tasks) putFileInDBForFav(task);
			sqliteDB.setTransactionSuccessful(); 
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			sqliteDB.endTransaction();
		}
	}
	private void putFileInDBForFav(PCBackgroundTaskInfo bgt) {
		DB_link.putTask(bgt);
	}
	/**
	 * Uses the same freshness rule as the per-file task's cache lookup, but has no try/catch, so
	 * an exception here propagates out of submitFilesForFav.
	 */
	private File getFileFromCache(PCFile file) {
		File fileCheck = null;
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
		return fileCheck;
	}
	private void submitFilesForFav(ArrayList<PCBackgroundTaskInfo> taskInfos) {
		for(PCBackgroundTaskInfo bgTask : taskInfos) {
			File fileDir = new File(PCConstants.PCFilesTempPath);
			if(!fileDir.exists()){
				fileDir.mkdirs();
			}
			// The task name is used directly as the database file id.
			PCFile file = PCFile.fromModel(DB_link.getPCFileById(bgTask.getTaskName()));						
			File cachedFile = getFileFromCache(file);
			if ((cachedFile!=null) && cachedFile.exists()) {
				SLog.d("Favourited", "From the cache");
				File finalFile = new File(PCConstants.PCFavPath + "/" + file.id, file.name);
				File finalDir = finalFile.getParentFile();
				if (!finalDir.exists()) {
					finalDir.mkdirs();
				}
				if(cachedFile.renameTo(finalFile)) {
					DB_link.favourite(file.id, file.isFolder, finalFile.getAbsolutePath());
					file.isFavourite = true;
					file.favPath = finalFile.getAbsolutePath();
					cachedFile.delete();
					// A task that does nothing is added to the manager's finished list, so a cache
					// hit is recorded as completed without a download.
					PCBackgroundTask mockTask = new PCBackgroundTask(bgTask) {
						@Override
						public void run() {
							//Mock background task.
						}
					};
					BTManager.addToFinished(mockTask);
					// success is called once for each cache hit, and continue skips the space and
					// network checks for that file.
					success(finalFile);
					continue;
				}
			}
			// A failed rename also lands here. Low space in the temp directory, checked only above
			// SDK FROYO, fails only this file and the loop moves on.
			if((android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) && (fileDir.getFreeSpace() < file.size)){
				fail(null);
				continue;
			}
			if (!MobileinnoNetworking.haveInternet()) {
				fail(null);
			} else {
				// The download is handed to the manager rather than run here.
				FavouriteFileResponseHandlerTask r = new FavouriteFileResponseHandlerTask(bgTask);
				BTManager.putTask(r);
			}
			
		}
	}
	private synchronized void markFoldersFav(ArrayList<Long> folders) {
		SLog.d("foldersSize", folders.size());
		SupportSQLiteDatabase sqliteDB = DB_link.getInstanceWritableDB();
		// Write-ahead logging is turned on above SDK GINGERBREAD_MR1. An IllegalStateException
		// from that call is ignored, so marking still goes ahead.
		if(android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
			try {sqliteDB.enableWriteAheadLogging(); } catch (IllegalStateException e) {}
		}
		try {
			sqliteDB.beginTransactionWithListenerNonExclusive(new SQLiteTransactionListener() {
				@Override
				public void onBegin() {
					SLog.d("transaction", "begin");
				}
				@Override
				public void onCommit() {
					SLog.d("transaction", "commit");				
				}
				@Override
				public void onRollback() {
					SLog.d("transaction", "rollback");
				}
			});
			// Folder ids take a "d" prefix and get no local path, unlike files.
			for (Long foldId : folders)	DB_link.favourite("d"+foldId, true, null);
			sqliteDB.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			sqliteDB.endTransaction();
		}

	}
	/**
	 * Returns true when the folder is not in the database, so run() goes ahead. Otherwise it
	 * compares free space under PCFavPath with calculateFavSize, and only above SDK FROYO.
	 */
	private boolean haveSpace() {
		boolean hasSpace = true;
		PCFile folder = PCFile.fromModel(DB_link.getFolderById(folderId));
		if (folder != null) {
			long size = calculateFavSize(folder);
			File fileDir = new File(PCConstants.PCFavPath);
			if(!fileDir.exists()){
				fileDir.mkdirs();
			}
			if((android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) && (fileDir.getFreeSpace() < size)){
				hasSpace = false;
			}
		}
		return hasSpace;
	}
	/**
	 * Sums the sizes of non-favourite files recursively and skips favourite children entirely,
	 * favourite subfolders included. A folder with no loaded children is reloaded by its folderId,
	 * and a null reload counts as 0. For example, a 100-byte file, a favourite 50-byte file and a
	 * subfolder holding 30 bytes give 130.
	 */
	private long calculateFavSize(PCFile folder) {
		long size = 0;
		if (folder.files.size() == 0) {
			folder = PCFile.fromModel(DB_link.getFolderById(folder.folderId));
		}

		if (folder == null) {
			size = 0;
			return size;
		}

		ArrayList<PCFile> children = folder.files;
		for (PCFile child : children) {
			if (child.isFavourite)
				continue;
			if (child.isFolder) {
				size += calculateFavSize(child);
			} else {
				size += child.size;
			}
		}
		return size;
	}


	@Override
	public void pauseTask() {

	}


	@Override
	public void resumeTask() {

	}


	/**
	 * Pause, resume, cancel and restart do nothing, so none of them affects a run() in progress.
	 */
	@Override
	public void cancelTask() {

	}


	@Override
	public void restartTask() {

	}
}
