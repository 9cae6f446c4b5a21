/*
 * Moves a list of files and folders into one destination folder, sending one server request per
 * item and reporting each item separately. Folders go through PCMoveFolderSetup and files through
 * PCMoveFileSetup. Each item yields one success(item) or one fail(bundle), and after the loop a
 * final success(null) marks the end.
 */
package com.jallevo.abstraction.networking.tasks.movemultiple;

import android.os.Bundle;

import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.movefile.PCMoveFileSetup;
import com.jallevo.abstraction.networking.tasks.movefolder.PCMoveFolderSetup;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.util.ArrayList;

public class MoveMultipleResponseHandlerTask extends ResponseHandlerTask {
	
	/**
	 * Bundle keys for fail: conflict separates a name clash from a plain failure, destination is
	 * set only on clashes, and file holds the item that did not move.
	 */
	public static final String KEY_CONFLICT = "conflict";
	public static final String KEY_DESTINATION = "destination";
	public static final String KEY_FILE  = "file";
	
	private PCMoveFileSetup moveFileSetup;
	private PCMoveFolderSetup moveFolderSetup;
	private DBHelper DB_link;
	private ArrayList<PCFile> files;
	private String token;
	private long to_folder_id;
	
	public MoveMultipleResponseHandlerTask(ResultHandler resultHandler,String token,ArrayList<PCFile> files,long to_folder_id) {
		super(resultHandler);
		this.token=token;
		this.files=files;
		this.to_folder_id=to_folder_id;
		moveFileSetup = new PCMoveFileSetup();
		moveFolderSetup = new PCMoveFolderSetup();
		DB_link=DBHelper.getInstance();
	}
	
	@Override
	public void run() {
		for (PCFile forMove : files){
			// Folders skip the local name check.
			if (forMove.isFolder){
				if (moveFolder(forMove, to_folder_id)) success(forMove);
				else {
					Bundle b= new Bundle();
					b.putBoolean(KEY_CONFLICT, false);
					b.putSerializable(KEY_FILE, forMove);
					fail(b);
				}
			} else {
				// A file whose name already exists in the destination, according to DBHelper, is
				// reported as a conflict without any request being sent.
				if (contains(forMove.name,to_folder_id)){
					Bundle b= new Bundle();
					b.putBoolean(KEY_CONFLICT, true);
					b.putLong(KEY_DESTINATION, to_folder_id);
					b.putSerializable(KEY_FILE, forMove);
					fail(b);
				} else if (moveFile(forMove.fileId, to_folder_id)) success(forMove);
				else {
					Bundle b= new Bundle();
					b.putBoolean(KEY_CONFLICT, false);
					b.putSerializable(KEY_FILE, forMove);
					fail(b);
				}
			}
		}
		// This is sent even when every item failed, so receivers should read a null result as the
		// end of the batch rather than as a moved item.
		success(null);
	}

	/**
	 * Pause, resume, cancel and restart do nothing, so none of them affects the loop in run.
	 */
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
	
	private boolean moveFolder(PCFile folder, long to_folder){
		boolean success=false;
		Object response = null;
		
		SLog.d("moving action", "moving "+folder.name+" to "+to_folder);
		
		try {
			response=moveFolderSetup.doMoveFolder(token,folder.folderId,to_folder);
			if(response==null) return false;
		} catch (IllegalArgumentException e) {
			SLog.e("Create Folder Error", e.getMessage());
			return false;
		}
		PCFile movedFolder = moveFolderSetup.parseResponse(response);
		if(movedFolder != null) success=true;
		
		return success;
	}
	
	private boolean contains(String name,long to_folder){
		// A result of -1 is taken to mean no child with that name exists.
		return DB_link.getChildFileIdInParent(to_folder, name)!=-1;
	}
	
	private boolean moveFile(long file_id,long to_folder){
		boolean success=false;
		Object response = null;
		
		SLog.d("moving action", "moving "+file_id+" to "+to_folder);
		
		try {
			// No toname is sent here, even for encrypted files, unlike the single-file move.
			response=moveFileSetup.doMoveFileQuery(token,file_id,to_folder,null);
			if(response==null) return false;
		} catch (IllegalArgumentException e) {
			SLog.e("Create Folder Error", e.getMessage());
			return false;
		}
		PCFile movedFile = null;
		try {
			movedFile = moveFileSetup.parseResponse(response);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		if(movedFile != null) success=true;
		
		return success;
	}
}
