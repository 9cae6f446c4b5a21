package com.jallevo.abstraction.networking.tasks.listfolder;

import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;

/**
 * Serves a folder from the local DB when present. Only a DB miss falls back to the listfolder
 * request made by the parent task.
 */
public class GetFromDbOrListTask extends ListFolderTask {

	public GetFromDbOrListTask(Listener listener, String token, long folder_id) {
		super(listener, token, folder_id);
	}

	@Override
	public void run() {
		DBHelper DB_link = DBHelper.getInstance();
		//try to get it from DB
		final PCFile folder = PCFile.fromModel(DB_link.getFolderById(folder_id));
		//if the folder exists in the db, return it
		if (folder != null){
			onSuccess(folder);
		}
		else{
			//if the folder does not exist in the db, list the folder
			super.run();
		}
	}

}
