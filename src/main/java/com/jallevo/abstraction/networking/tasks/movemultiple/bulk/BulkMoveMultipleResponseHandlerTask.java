/*
 * Moves a mixed selection of files and folders into one destination folder and reports the outcome
 * through the inherited success and fail callbacks. run sorts the selection into three groups.
 * Folders are always queued. A file whose name already exists in the destination, according to the
 * local database, is reported at once through fail with a bundle and is not moved. The remaining
 * files are queued. Folders are then sent as one batch through PCBulkMoveFolderSetup and files as
 * a second batch through PCBulkMoveFileSetup, and every reply in a batch is parsed.
 */
package com.jallevo.abstraction.networking.tasks.movemultiple.bulk;

import android.os.Bundle;

import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.util.ArrayList;

public class BulkMoveMultipleResponseHandlerTask extends ResponseHandlerTask {
	
	/**
	 * Bundle keys for a name conflict: the conflicting PCFile, the destination folder id and a
	 * true conflict flag.
	 */
	public static final String KEY_FILE = "file";
	public static final String KEY_DESTINATION = "destination";
	public static final String KEY_CONFLICT = "conflict";

	private ArrayList<PCFile> files;
	private long to_folder_id;
	private String token;

	private PCBulkMoveFileSetup moveFileSetup;
	private PCBulkMoveFolderSetup moveFolderSetup;

	private DBHelper DB_link;

	public BulkMoveMultipleResponseHandlerTask(final ResultHandler resultHandler, final String token, final ArrayList<PCFile> files, final long to_folder_id) {
		super(resultHandler);
		this.token = token;
		this.files = files;
		this.to_folder_id = to_folder_id;
		this.moveFileSetup = new PCBulkMoveFileSetup();
		this.moveFolderSetup = new PCBulkMoveFolderSetup();
		this.DB_link = DBHelper.getInstance();
	}

	@Override
	public void run() {
		ArrayList<Long> fileIds = new ArrayList<Long>();
		ArrayList<String> fileNames = new ArrayList<String>();
		ArrayList<String> folderNames = new ArrayList<String>();
		ArrayList<Long> folderIds = new ArrayList<Long>();
		boolean conflict = false;
		// Folders skip the name check, so only files can produce a conflict.
		for(PCFile forMove : files){
			if(forMove.isFolder){
				folderIds.add(forMove.folderId);
				folderNames.add(forMove.name);
			} else if(contains(forMove.name, to_folder_id)){
				conflict = true;
				Bundle bundle = new Bundle();
				bundle.putBoolean(KEY_CONFLICT, true);
				bundle.putLong(KEY_DESTINATION, to_folder_id);
				bundle.putSerializable(KEY_FILE, forMove);
				fail(bundle);
			} else {
				fileIds.add(forMove.fileId);
				fileNames.add(forMove.name);
			}
		}
		// Folders go first, and a folder failure means the files are never sent. With nothing
		// queued, a batch sends no commands, gets an empty reply array and counts as all moved.
		if(!bulkMoveFolders(folderIds.toArray(new Long[0]), to_folder_id, folderNames.toArray(new String[fileNames.size()]))){
			fail(null);
		} else if(!bulkMoveFiles(fileIds.toArray(new Long[0]), to_folder_id, fileNames.toArray(new String[fileNames.size()]))){
			fail(null);
		} else if(!conflict){
			success(null);
		}
	}

	/**
	 * Returns false when the request throws or yields null, or when any reply fails to parse. The
	 * loop keeps going after a failure so that every reply is still printed and handled.
	 */
	private boolean bulkMoveFolders(Long[] folderIds, long to_folder, String[] names) {
		Object[] response;
		try{
			response = moveFolderSetup.doMoveFolder(
					token,
					folderIds,
					to_folder,
					names
					);				
			if(response==null){
				return false;
			}
		} catch(IllegalArgumentException e){
			SLog.e("Create Folder Error", e.getMessage());
			return false;
		}
		boolean allMoved = true;
		for(Object res : response){
			PCloudAPIDebug.print(res);
			PCFile movedFolder = moveFolderSetup.parseResponse(res);
			if(movedFolder==null){
				allMoved = false;
			}
		}
		return allMoved;
	}
	
	/**
	 * The database lookup returns -1 when no child with this name exists in the folder.
	 */
	private boolean contains(String name, long to_folder){
		return DB_link.getChildFileIdInParent(to_folder,name)!=-1;
	}

	/**
	 * Works the same way as bulkMoveFolders, but with file ids and renamefile replies.
	 */
	private boolean bulkMoveFiles(Long[] fileIds, long to_folder, String toname[]) {
		Object[] response;
		try{
			response = moveFileSetup.doMoveFileQuery(
					token,
					fileIds,
					to_folder,
					toname
					);				
			if(response==null){
				return false;
			}
		} catch(IllegalArgumentException e){
			SLog.e("Create Folder Error", e.getMessage());
			return false;
		}
		boolean allMoved = true;
		for(Object res : response){
			PCloudAPIDebug.print(res);
			PCFile pastedFile = moveFileSetup.parseResponse(res);
			if(pastedFile==null){
				allMoved = false;
			}
		}
		return allMoved;		
	}

	@Override
	public void pauseTask() {
	}

	@Override
	public void resumeTask() {
	}

	@Override
	public void cancelTask() {
	}

	@Override
	public void restartTask() {
	}

}
