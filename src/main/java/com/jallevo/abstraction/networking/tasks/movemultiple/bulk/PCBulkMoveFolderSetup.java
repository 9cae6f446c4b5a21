/*
 * Moves several folders into one folder over a single PCloudAPI connection. It queues one
 * renamefolder command per folder id without waiting. Afterwards it reads back one result per id,
 * in the same order as sent. parseResponse converts each reply into the moved folder as a PCFile,
 * or null. It matches the file version except that iconformat is not set.
 */
package com.jallevo.abstraction.networking.tasks.movemultiple.bulk;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.movefolder.PCMoveFolderBinaryParser;
import com.jallevo.abstraction.networking.tasks.movefolder.PCMoveFolderSetup;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCBulkMoveFolderSetup {
	/**
	 * Shorthand overload that always asks for timestamp-format times.
	 */
	public Object[] doMoveFolder(
			final String token,
			final Long[] targetFolderIds,
			final long toFolderId,
			final String[] toname
			){
		return doMoveFolder(
				token,
				targetFolderIds,
				toFolderId,
				true,
				toname
				);
	}

	public Object[] doMoveFolder(
			final String token,
			final Long[] targetFolderIds,
			final long toFolderId,
			final boolean unixTimestamp,
			final String[] toname
			) throws IllegalArgumentException {
		Object[] os;
		try {
			PCloudAPI conn = new PCloudAPI();
			// When toname is not null it is indexed alongside targetFolderIds and needs at least
			// as many entries.
			for(int i=0; i<targetFolderIds.length; i++){
				Hashtable<String, Object> params = new Hashtable<String, Object>();
				params.put("auth", token);
				params.put("folderid", targetFolderIds[i]);
				params.put("tofolderid", toFolderId);
				if(toname!=null){
					params.put("toname", toname[i]);
				}					

				if(unixTimestamp){
					params.put("timeformat", "timestamp");
				}

				conn.sendCommand(
						"renamefolder",
						params,
						false
						);
			}
			// One getResult per sent command, collected after every command has gone out.
			os = new Object[targetFolderIds.length];
			for(int i=0; i<os.length; i++){
				os[i] = conn.getResult();
			}
			return os;
		} catch (UnknownHostException ex) {
			Logger.getLogger(PCMoveFolderSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IOException ex) {
			Logger.getLogger(PCMoveFolderSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalArgumentException ex) {
			SLog.e(getClass().getSimpleName(), ex.getMessage());
		}	
		// Reached only after a logged network or argument error. Callers see null as a failed
		// batch.
		return null;
	}

	/**
	 * 
	 * @param result
	 * @return pasted file if succesfull, null if result was not success
	 */
	public PCFile parseResponse(final Object result){
		// Unsuccessful replies go to handleError and leave the result null.
		PCMoveFolderBinaryParser response = new PCMoveFolderBinaryParser(result);
		PCFile pastedFile = null;
		if(!response.isQuerySuccesfull()){
			response.handleError();
		} else {
			pastedFile = response.parsePastedFile();
		}
		return pastedFile;
	}
}
