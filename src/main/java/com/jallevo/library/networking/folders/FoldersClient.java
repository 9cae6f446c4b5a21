/*
 * Turns folder and file commands into tasks run through PCApiConnector, and reports each outcome
 * by posting an event on EventDriver rather than returning it. Creating, deleting and renaming
 * post ordinary events, while copy and move results are posted sticky. createCryptoFolderSync is
 * the exception: it runs its query directly on the caller's thread and returns the folder.
 * DBHelper supplies the access token for single copies and the database handle for the bulk tasks.
 */
package com.jallevo.library.networking.folders;

import android.content.Context;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.events.BulkCopyEvent;
import com.jallevo.events.BulkMoveEvent;
import com.jallevo.model.PCFile;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.networking.ResultHandler;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.networking.task.copy.BulkCopyMultipleResponseHandlerTask;
import com.jallevo.networking.task.copy.BulkCopyOrMoveResponse;
import com.jallevo.networking.task.move.BulkMoveMultipleResponseHandlerTask;
import com.jallevo.networking.task.renamefile.RenameFileResponseHandlerTask;
import com.jallevo.networking.task.renamefolder.RenameFolderResponseHandlerTask;
import com.jallevo.networking.folders.BulkDeleteEvent;
import com.jallevo.networking.folders.CreateFolderEvent;
import com.jallevo.networking.folders.FileResponse;
import com.jallevo.networking.folders.RenameFileEvent;
import com.jallevo.networking.folders.CopyFileRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FoldersClient {

	private final static String TAG = FoldersClient.class.getSimpleName();

	private EventDriver eventDriver;
	private PCApiConnector APIConnector;
	private DBHelper DB_link;
	private ErrorHandler errorHandler;
	private Context context;
	private BackgroundTasksManager2 backgroundTasksManager;

	@Inject
	public FoldersClient(EventDriver eventDriver,
	                     PCApiConnector apiConnector,
	                     DBHelper db,
	                     ErrorHandler errorHandler,
	                     BackgroundTasksManager2 backgroundTasksManager, Context context){
		this.eventDriver = eventDriver;
		this.APIConnector = apiConnector;
		this.DB_link = db;
		this.errorHandler = errorHandler;
		this.backgroundTasksManager = backgroundTasksManager;
		this.context = context;
	}

	public void createFolder(String folderName, long parentFolderId) {
		ResultHandler<PCFile, Void> handler = new ResultHandler<PCFile, Void>() {
			@Override
			public void onSuccess(PCFile data) {
				eventDriver.post(new CreateFolderEvent(data));
			}

			@Override
			public void onFailure(Void data) {
				// Failure posts the same event type with a null folder, so subscribers must check
				// for null to tell failure from success.
				eventDriver.post(new CreateFolderEvent(null));
			}
		};
		CreateFolderResponseHandlerTask task = new CreateFolderResponseHandlerTask(handler, parentFolderId, folderName);
		APIConnector.execute(task);
	}

	public PCFile createCryptoFolderSync(String name, long parentFolderId, String encryptionKey){
		CreateCryptoFolderSetup createCryptoFolderSetup = new CreateCryptoFolderSetup(name, parentFolderId, encryptionKey);
		// Calls the setup's query directly on the calling thread and returns its result; no event
		// is posted.
		return createCryptoFolderSetup.doQuery();
	}

	public void bulkDelete(List<PCFile> arr) {
		// The delete task calls this once with refusals and server responses together, so one bulk
		// delete produces one BulkDeleteEvent.
		com.jallevo.networking.Callback<List<FileResponse>> callback = response -> eventDriver.post(new BulkDeleteEvent(response));
		BulkDeleteMixedResponseHandlerTask deleteTask = createBulkDeleteTask(callback, arr);
		APIConnector.execute(deleteTask);
	}

	/**
	 * This is protected, so a subclass can supply a different delete task while bulkDelete keeps
	 * the same callback and execution.
	 */
	protected BulkDeleteMixedResponseHandlerTask createBulkDeleteTask(com.jallevo.networking.Callback<List<FileResponse>> callback, List<PCFile> arr) {
		return new BulkDeleteMixedResponseHandlerTask(arr,
				callback,
				DB_link, backgroundTasksManager, context);
	}

	public void renameFile(final String value, final PCFile fileForRename) {
		ResultHandler handler = new ResultHandler() {
			@Override
			public void onSuccess(Object data) {
				PCFile renamedFile = (PCFile) data;
				eventDriver.post(new RenameFileEvent(fileForRename, renamedFile));
			}

			@Override
			public void onFailure(Object data) {
				// Both files are null on failure, which is how subscribers tell it apart from a
				// success.
				eventDriver.post(new RenameFileEvent(null, null));
			}
		};
		ResponseHandlerTask task;
		// Folders and files are renamed by different tasks keyed by folderId and fileId
		// respectively, so isFolder decides which id is sent.
		if (fileForRename.isFolder) {
			task = new RenameFolderResponseHandlerTask(handler, fileForRename.folderId, value);
		} else {
			task = new RenameFileResponseHandlerTask(handler, fileForRename.fileId, value);
		}
		APIConnector.execute(task);
	}

	/**
	 * Copies with the access token of the signed-in account.
	 */
	public void copyFile(PCFile fileForCopy, long toFolderId, String toname) {
		copyFile(fileForCopy, toFolderId, toname, DB_link.getAccessToken());
	}

	/**
	 * Runs on the connector's worker pool rather than through execute. On success it wraps the
	 * single copied file in a BulkCopyOrMoveResponse marked successful, the same sticky event the
	 * bulk copy posts. Failure posts nothing, so listeners get no event at all.
	 */
	public void copyFile(PCFile fileForCopy, long toFolderId, String toname, String token) {
		CopyFileRequest task = new CopyFileRequest(token, fileForCopy.fileId, toFolderId, toname);
		task.doAsync(new ResultCallback<PCFile, Void>() {
			@Override
			public void onSuccess(PCFile pcFile) {
				BulkCopyOrMoveResponse response = new BulkCopyOrMoveResponse();
				response.addModifiedFile(pcFile);
				response.setHasSuccess(true);
				eventDriver.postSticky(new BulkCopyEvent(response));
			}

			@Override
			public void onFailure(Void aVoid) {}
		}, APIConnector.getWorkersPool());
	}

	/**
	 * checkForNameClashes is passed to the move task unchanged, and the result arrives as a sticky
	 * BulkMoveEvent.
	 */
	public void moveFiles(List<PCFile> files, long targedFolder, boolean checkForNameClashes) {
		BulkMoveMultipleResponseHandlerTask task = new BulkMoveMultipleResponseHandlerTask(
				response -> eventDriver.postSticky(new BulkMoveEvent(response)),
				files,
				targedFolder,
				DB_link,
				errorHandler,
				checkForNameClashes);
		APIConnector.execute(task);
	}

	public void copyFiles(List<PCFile> files, long targedFolder) {
		// The new list has static type ArrayList, so this call resolves to the ArrayList overload
		// instead of recursing, and the caller's list is not handed to the task.
		copyFiles(new ArrayList<>(files), targedFolder);
	}

	/**
	 * Calls made with an ArrayList argument land here directly, so the task receives the caller's
	 * own list without a copy being made here.
	 */
	public void copyFiles(ArrayList<PCFile> files, long targedFolder) {
		BulkCopyMultipleResponseHandlerTask task = new BulkCopyMultipleResponseHandlerTask(
				response -> eventDriver.postSticky(new BulkCopyEvent(response)),
				files,
				targedFolder,
				DB_link);
		APIConnector.execute(task);
	}
}
