/*
 * Deletes a mixed selection of files and folders in one batch request, on whatever thread runs it.
 * Each item is first screened by its delete permission: refused items become error responses,
 * while allowed ones have their pending background tasks cancelled and are queued. The queued
 * items go to PCBulkDeleteSetup in a single query, and local temp copies of returned files are
 * removed. The callback then receives the refusals followed by the server responses.
 */
package com.jallevo.library.networking.folders;

import android.content.Context;

import com.jallevo.MainApplication;
import com.jallevo.library.R;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.networking.Callback;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.networking.task.delete.PCBulkDeleteSetup;
import com.jallevo.utils.FileSystemInteractor;
import com.jallevo.networking.folders.FileResponse;
import kotlin.collections.CollectionsKt;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.List;

class BulkDeleteMixedResponseHandlerTask implements  Runnable{

	private List<PCFile> files;
	private PCBulkDeleteSetup folder_setup;
	private DBHelper DB_link;
	private String token;
	private final Callback<List<FileResponse>> callback;

	private BackgroundTasksManager2 backgroundTasksManager;
	private Context context;
	private FileSystemInteractor fileSystemInteractor;

	BulkDeleteMixedResponseHandlerTask(List<PCFile> files,
									   Callback<List<FileResponse>> callback,
									   DBHelper db,
									   BackgroundTasksManager2 backgroundTasksManager,
									   Context context){
		this.files = files;
		this.callback = callback;
		// This constructor builds its own delete setup from the application error handler, and its
		// own FileSystemInteractor; the other constructor takes every collaborator from the
		// caller.
		folder_setup = new PCBulkDeleteSetup(MainApplication.getInstance().getErrorHandler());
		this.context = context;
		this.DB_link = db;
		this.backgroundTasksManager = backgroundTasksManager;
		this.token = DB_link.getAccessToken();

		fileSystemInteractor = new FileSystemInteractor();
	}

	BulkDeleteMixedResponseHandlerTask(List<PCFile> files,
									   PCBulkDeleteSetup folderSetup,
									   DBHelper db,
									   String token,
									   BackgroundTasksManager2 backgroundTasksManager,
									   Context context,
									   Callback<List<FileResponse>> callback,
									   FileSystemInteractor fileSystemInteractor){
		this.files = files;
		this.folder_setup = folderSetup;
		this.DB_link = db;
		this.token = token;
		this.backgroundTasksManager = backgroundTasksManager;
		this.context = context;
		this.callback = callback;
		this.fileSystemInteractor = fileSystemInteractor;
	}

	@Override
	public void run() {
		SLog.d("doing", "deletemixed");
		List<FileResponse> result = new ArrayList<>();
		List<PCFile> filesForDeletion = new ArrayList<>();

		for(PCFile file : files){
			if(file.isFolder){
				if(canDeleteFolder(file)) {
					filesForDeletion.add(file);
					// Cancellation covers the whole tree: every subfolder listed in the database,
					// then every file inside those folders.
					List<PCFile> folders = DB_link.getFolderAndSubfolders(file);
					List<PCFile> files = DB_link.getFilesInFolders(folders);
					backgroundTasksManager.cancelTasksForFiles(CollectionsKt.asSequence(files));
				} else {
					// Refused items never reach the server; each one adds a response with code
					// 2003, a localized message and an empty third field.
					FileResponse errorResponse = new FileResponse(2003,
							context.getString(R.string.error_cant_delete_folder), "");
					result.add(errorResponse);
				}
			} else {
				if(file.canDelete) {
					backgroundTasksManager.cancelTask(file.fileId);
					filesForDeletion.add(file);
				} else {
					FileResponse errorResponse = new FileResponse(2003,
							context.getString(R.string.error_cant_delete_file), "");
					result.add(errorResponse);
				}
			}
		}
		// This query is called even when nothing was allowed, in which case it receives an empty
		// list.
		List<FileResponse> apiResponses = folder_setup.doDeleteFolderQuery(filesForDeletion);
		for(FileResponse response : apiResponses) {
			// Only responses that carry a file have a temp copy to remove.
			PCFile file = response.getFile();
			if(file != null) {
				fileSystemInteractor.deleteTempFile(file);
			}
		}
		result.addAll(apiResponses);
		callback.onResponse(result);
	}

	/**
	 * This is protected, so a subclass can replace the folder rule without touching the file
	 * branch; by default it reads the same canDelete flag that files use.
	 */
	protected boolean canDeleteFolder(PCFile file){
		return file.canDelete;
	}
}
