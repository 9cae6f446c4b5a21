/*
 * Copies a selection of files and folders into one target folder and reports the combined outcome
 * to the callback once. Folders are copied with one request each, after a local database check for
 * a folder of the same name. Files with no name clash in the local database are gathered and sent
 * together in one multi-command batch, while clashing files are recorded as conflicts. Success
 * flags, conflicts and modified files accumulate in one shared BulkCopyOrMoveResponse that the
 * callback receives at the end of run.
 */
package com.jallevo.networking.task.copy;

import com.jallevo.MainApplication;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.networking.task.move.ConflictData;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.List;

public class BulkCopyMultipleResponseHandlerTask implements Runnable {

	private static final String TAG = "BulkCopyMultipleResponseHandlerTask";
	private List<PCFile> files;
	private long to_folder_id;
	private PCBulkCopySetup copyFileSetup;

	private BulkCopyOrMoveCallback callback;
	private DBHelper DB_link;

	/**
	 * Shared result written by run, doCopyfolder and bulkCopyFile; it is created once in the
	 * constructor and never reset.
	 */
	private BulkCopyOrMoveResponse response;

	public BulkCopyMultipleResponseHandlerTask(BulkCopyOrMoveCallback callback,List<PCFile> files,
			long to_folder_id, DBHelper localDBLink) {
		
		this.files = files;
		this.to_folder_id = to_folder_id;
		copyFileSetup = new PCBulkCopySetup();

		this.callback = callback;
		DB_link = localDBLink;
		response = new BulkCopyOrMoveResponse();

	}

	@Override
	public void run() {
		List<PCFile> files4Bulk = new ArrayList<>();
		for (PCFile f : files) {
			if (f.isFolder) {

				if (copyFolder(f, to_folder_id)) {
					response.setHasSuccess(true);
				}

			} else {
				if (!contains(f.name, to_folder_id)) {
					files4Bulk.add(f);
				} else {
					// A file whose name already exists in the target, according to the local
					// database, is not sent and is recorded as a conflict instead.
					response.addConflict(new ConflictData(to_folder_id, f, 1));
				}
			}
		}

		// bulk files
		PCFile[] toProcess = files4Bulk.toArray(new PCFile[files4Bulk.size()]);
		// Called even when no file qualifies, so an empty array may reach doCopyFileQuery; the
		// boolean result is ignored because per-file outcomes are already recorded in the shared
		// response.
		bulkCopyFile(toProcess, to_folder_id);

		// The callback runs on the thread that runs this task, after every folder request and the
		// file batch have returned.
		callback.onResponse(response);
	}

	private boolean copyFolder(PCFile file, long to_folder_id) {
		// A result of -1 means the local database knows no folder of that name under the target. A
		// clash is reported through the application error handler, not added as a conflict.
		long id = DB_link.getChildFolderIdInParent(to_folder_id, file.name);
		if (id != -1) {
			// target folder already contains a folder with this name
			MainApplication.getInstance().getErrorHandler().onError(
					2004, "");
			return false;
		} else {
			return doCopyfolder(file, to_folder_id);
		}
	}

	private boolean contains(String name, long to_folder_id) {
		long id = DB_link.getChildFileIdInParent(to_folder_id, name);
		if (id != -1) { // same file
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns true only when every reply parses to a file; it returns false on an exception, on a
	 * null batch or on any unparsed reply. Each parsed reply sets the shared success flag.
	 */
	private boolean bulkCopyFile(PCFile[] files, long to_folder_id) {
		Object[] response = null;
		try {
			// This local response shadows the field, so the shared result is reached through
			// this.response.
			response = copyFileSetup.doCopyFileQuery(files, to_folder_id);
		} catch (IllegalArgumentException e) {
			SLog.e(TAG, "bulkCopyFile Error", e);
			return false;
		}

		if (response == null) {
			return false;
		}
		boolean clean = true;
		for (Object res : response) {
			PCloudAPIDebug.print(res);
			PCFile returnedPCFile = copyFileSetup.parseResponse(res);
			if (returnedPCFile == null) {

				clean = false;
			} else {

				this.response.setHasSuccess(true);
			}
		}
		return clean;
	}

	/**
	 * Copies one folder. On success it both sets the success flag and adds the returned item to
	 * the modified files; it returns false on an exception, a null reply or an unparsed reply.
	 */
	private boolean doCopyfolder(PCFile file, long to_folder_id) {
		Object response = null;
		try {
			response = copyFileSetup.doCopyFolderQuery(file, to_folder_id);
		} catch (IllegalArgumentException e) {
			SLog.e(TAG, "doCopyfolder Error", e);
			return false;
		}

		if (response == null) {
			return false;
		}
		SLog.w(TAG, "doCopyfolder response " + response);
		PCloudAPIDebug.print(response);

		boolean clean = true;
		PCFile returnedPCFile = copyFileSetup.parseResponse(response);
		if (returnedPCFile == null) {

			clean = false;
		} else {
			// success
			this.response.setHasSuccess(true);
			// add modified file
			this.response.addModifiedFile(returnedPCFile);
		}
		return clean;

	}

	

}
