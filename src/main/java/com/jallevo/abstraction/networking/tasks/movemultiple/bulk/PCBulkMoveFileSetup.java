/*
 * Moves several files into one folder over a single PCloudAPI connection. It sends one renamefile
 * command per file id without reading any replies. It then reads exactly as many results as ids
 * were sent, so reply i is expected to belong to file i. parseResponse turns one reply into the
 * moved PCFile, or null.
 */
package com.jallevo.abstraction.networking.tasks.movemultiple.bulk;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.movefile.PCMoveFileBinaryParser;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCBulkMoveFileSetup {
	/**
	 * Shorthand overload that always asks for timestamp-format times.
	 */
	public Object[] doMoveFileQuery(
			final String token,
			final Long[] fileIds,
			final long folderId,
			final String[] toname
			){
		return doMoveFileQuery(
				token,
				fileIds,
				folderId,
				true,
				toname
				);
	}

	public Object[] doMoveFileQuery(
			final String token,
			final Long[] fileIds,
			final long folderId,
			final boolean unixTimestamp,
			final String[] toname
			) throws IllegalArgumentException {
		
		Object[] os;
		
		try {
			PCloudAPI conn = new PCloudAPI();			
			// toname is read in step with fileIds, so when it is not null it must hold at least
			// fileIds.length entries.
			for(int i=0; i<fileIds.length; i++){
				Hashtable<String, Object> params = new Hashtable<String, Object>();
				params.put("auth", token);
				params.put("fileid", fileIds[i]);
				params.put("tofolderid", folderId);
				params.put("iconformat", "id");
				if(toname!=null){
					params.put("toname", toname[i]);
				}

				if(unixTimestamp){
					params.put("timeformat", "timestamp");
				}	
				conn.sendCommand(
						"renamefile",
						params,
						false
						);
			}
			// Replies are collected only after all commands are sent. Reading one result per id
			// keeps the connection's queue in step.
			os = new Object[fileIds.length];
			for(int i=0; i<os.length; i++){
				os[i] = conn.getResult();
			}
			return os;
		} catch (UnknownHostException ex) {
			Logger.getLogger(PCBulkMoveFileSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IOException ex) {
			Logger.getLogger(PCBulkMoveFileSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalArgumentException ex) {
			SLog.e(getClass().getSimpleName(), ex.getMessage());
		} 
		// A network or argument error is logged and turned into null, which callers treat as a
		// failed batch.
		return null;
	}

	/**
	 * 
	 * @param result
	 * @return pasted file if succesfull, null if result was not success
	 */
	public PCFile parseResponse(final Object result){
		// A failed reply goes to handleError. A successful reply that lacks an expected field is
		// printed and also gives null.
		PCFile returned = null;
		PCMoveFileBinaryParser response = new PCMoveFileBinaryParser(result);
		if(!response.isQuerySuccesfull()){
			response.handleError();
		} else {
			try {
				returned = response.parsePastedFile();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
		return returned;
	}
}
