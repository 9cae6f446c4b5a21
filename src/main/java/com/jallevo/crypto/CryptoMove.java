/*
 * Moves files into a crypto folder: each file's name is first encoded by a name encoder set up for
 * the target folder, then one bulk move task carrying the access token is sent through the API
 * connector. The handler given to setHandler receives the task's result and any encoder setup
 * failure, so it must be set before startMove.
 */
package com.jallevo.crypto;

import com.jallevo.abstraction.networking.PCApiConnector;
import com.jallevo.abstraction.networking.tasks.movemultiple.bulk.BulkMoveMultipleResponseHandlerTask;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.utils.ResultHandler;

import java.util.ArrayList;

public class CryptoMove {
	
	private ResultHandler taskHandler;

	public void startMove(ArrayList<PCFile> files, long folderId, CryptoManager cryptoManager){
		 DBHelper DB_Link = DBHelper.getInstance();
		 try {
			 // The encoder is bound to the destination folder, and the encoded names overwrite the
			 // names in the passed holders in place.
			 CryptoNameEncoder encoder = new CryptoNameEncoder(cryptoManager, DB_Link.getAccessToken(), folderId);
			 for (PCFile file : files) {
				 file.name = encoder.encodeName(file.name);
	         }
			 // The names are encoded, so the native encoder is freed.
			 encoder.destroy();
			 doMove(DB_Link.getAccessToken(), files, folderId);
		}catch (CryptoIOException e) {
			if(taskHandler != null) {
				taskHandler.onFailure(e);
			}
		}  

	}

	private void doMove(String token, ArrayList<PCFile>files,long folderIdTo){
	      PCApiConnector APIConnector = PCApiConnector.getInstance();		
	      BulkMoveMultipleResponseHandlerTask moveMultipleTask = new BulkMoveMultipleResponseHandlerTask(taskHandler, token, files, folderIdTo);
	      APIConnector.executeBulkMoveMultiple(moveMultipleTask);			
	}
    
	private void removeFilesAllreadyInTheFolder(ArrayList<PCFile>files, long folderId){
		for(int i = 0; i < files.size(); i++){
			if( files.get(i).parentfolder_id == folderId){
				files.remove(files.get(i));
			}
		}
	}
	
	
    public void setHandler(ResultHandler<Long, Object> handler) {
		taskHandler = handler;
	}
}
