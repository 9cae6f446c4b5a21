/*
 * Moves one PCFile into another folder by sending renamefile through PCMoveFileSetup. It then
 * reports the PCFile parsed from the reply through success. It calls fail(null) when sending
 * throws, when the reply is null, when parsing throws NoSuchFieldException, or when no file comes
 * back.
 */
package com.jallevo.abstraction.networking.tasks.movefile;

import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public class MoveFileResponseHandlerTask extends ResponseHandlerTask {
	
	private PCMoveFileSetup setup;
	private String token;
	private long folder_id;
	private PCFile file;
	private long file_id;
	
	public MoveFileResponseHandlerTask(ResultHandler resultHandler, String token, PCFile file, long to_folder_id) {
		super(resultHandler);
		this.token=token;
		this.folder_id=to_folder_id;
		this.file = file;
		// The id is read once here, so a null file fails at construction rather than in run.
		this.file_id = file.fileId;
		setup = new PCMoveFileSetup();
	}
	
	@Override
	public void run() {
		SLog.d("doing", "movefile");
		PCFile pastedFile;
		Object response=null;
		try {
			// Encrypted files send their current name as toname; others pass null, so no toname
			// parameter is sent.
			if(file.isEcrypted) response=setup.doMoveFileQuery(token, file_id, folder_id,file.name);
			else response=setup.doMoveFileQuery(token, file_id, folder_id,null);
		} catch (IllegalArgumentException e) {
			SLog.e("Move File Error", e.getMessage());
			fail(null);
			return;
		}
		
		if(response == null ) {
			fail(null);
		} else{
			try {
				pastedFile = setup.parseResponse(response);
				if(pastedFile != null) success(pastedFile);
				else fail(null);
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
				fail(null);
			}
		}
	}

}
