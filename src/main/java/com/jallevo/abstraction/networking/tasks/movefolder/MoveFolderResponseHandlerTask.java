/*
 * Moves one folder, given by id, under another folder through PCMoveFolderSetup. It reports the
 * resulting PCFile through success, or calls fail(null) when the request throws
 * IllegalArgumentException, returns null, or parses to no folder.
 */
package com.jallevo.abstraction.networking.tasks.movefolder;

import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public class MoveFolderResponseHandlerTask extends ResponseHandlerTask {
	
	private PCMoveFolderSetup setup;
	private String token;
	private long toFolderId;
	private long targetFolderId;
	
	/**
	 * The first id is the folder being moved; the second is its new parent.
	 */
	public MoveFolderResponseHandlerTask(ResultHandler resultHandler,String token,long targerFolderId, long toFolderId) {
		super(resultHandler);
		this.token = token;
		this.toFolderId = toFolderId;
		this.targetFolderId = targerFolderId;
		setup = new PCMoveFolderSetup();
	}
	
	@Override
	public void run() {
		SLog.d("doing", "movefolder");
		Object response = null;
		try {
			response = setup.doMoveFolder(token, targetFolderId, toFolderId);
		} catch (IllegalArgumentException e) {
			SLog.e("Move File Error", e.getMessage());
			fail(null);
			return;
		}
		
		if(response == null ) {
			fail(null);
		} else{
			// Unlike the file move, parsing here throws no checked exception, so no catch is
			// needed.
			PCFile pastedFile = setup.parseResponse(response);
			if(pastedFile != null) success(pastedFile);
			else fail(null);
		}
	}

}
