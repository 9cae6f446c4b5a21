/*
 * Sends the renamefile command for a file and turns its reply into a PCFile. doMoveFileQuery comes
 * first, and its non-null response is then passed to parseResponse.
 */
package com.jallevo.abstraction.networking.tasks.movefile;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCMoveFileSetup {
	
	/**
	 * Returns null whenever creating the connection or sending throws UnknownHostException,
	 * IOException or IllegalArgumentException, because each of these is logged here instead of
	 * being rethrown.
	 */
	public Object doMoveFileQuery(String token, long file_id,long folder_id, String toname) throws IllegalArgumentException {
		Object response = null;
		try {
			PCloudAPI conn=new PCloudAPI();
			Hashtable<String, Object> paramText=new Hashtable<String, Object>();
			paramText.put("auth", token);
			paramText.put("fileid", file_id);
			paramText.put("tofolderid", folder_id);
			paramText.put("timeformat", "timestamp");
			// Passing null omits toname entirely, which is what the multi-item move always does.
			if (toname != null) {
				paramText.put("toname", toname);
			}
			response=conn.sendCommand("renamefile",paramText);
		} catch (UnknownHostException ex) {
			Logger.getLogger(PCMoveFileSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IOException ex) {
			Logger.getLogger(PCMoveFileSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch(IllegalArgumentException ex) {
			SLog.e(this.getClass().getSimpleName(), ex.getMessage());
		}
		
		return response;
	}
	
	public PCFile parseResponse(Object response) throws NoSuchFieldException {
		
		PCFile pastedFile = null;
		PCMoveFileBinaryParser parser=new PCMoveFileBinaryParser(response);
		// An unsuccessful query runs the parser's error handling and yields null, while a
		// NoSuchFieldException from parsing the file propagates to the caller.
		if(!parser.isQuerySuccesfull()){
			parser.handleError();
		} else {
			pastedFile=parser.parsePastedFile();
		}
		
		return pastedFile;
	}
}
