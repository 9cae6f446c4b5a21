/*
 * Sends a batch of file delete commands over one API connection and turns each reply into a
 * PCFile. All commands are written first, and then one reply per id is read back. The i-th entry
 * of the returned array is therefore the i-th reply read. A network error gives null instead of an
 * array.
 */
package com.jallevo.abstraction.networking.tasks.deletemultiple.bulk;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.deletefile.PCDeleteFileBinaryParser;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCBulkDeleteFileSetup {
	public Object[] doDeleteFileQuery(String token, Long[] fileIds) {
		return doDeleteFileQuery(token, fileIds, true);
	}

	public Object[] doDeleteFileQuery(String token, Long[] fileIds,boolean unixTimestamp)
			throws IllegalArgumentException {
		PCloudAPI conn;

		try {
			conn = new PCloudAPI();

			// fileIds must not contain null, because each Long is unboxed here.
			for(long fileId:fileIds)
			{
				Hashtable<String,Object> params = new Hashtable<String, Object>();
				params.put("auth", token);
				params.put("fileid", fileId);
				params.put("iconformat", "id");
				if(unixTimestamp)
					params.put("timeformat", "timestamp");
				conn.sendCommand("deletefile", params,false);
			}
			// An empty fileIds sends nothing and returns an empty array.
			Object[] os=new Object[fileIds.length];
			for(int i=0;i<os.length;i++) // will return only after getting all the results.
			{
				os[i]=conn.getResult();
			}


			return os;
		} catch (UnknownHostException ex) {
			Logger.getLogger(PCBulkDeleteFileSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IOException ex) {
			Logger.getLogger(PCBulkDeleteFileSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch(IllegalArgumentException e){
			SLog.e("Delete Folder setup",e.getMessage());
		}
		return null;
	}
	/**
	 * Returns the deleted file entry. Returns null when the reply reports an error, after
	 * handleError runs, or when the reply lacks an expected field.
	 */
	public PCFile parseResponse(Object response){
		PCDeleteFileBinaryParser parser=new PCDeleteFileBinaryParser(response);
		if(!parser.isQuerySuccesfull()){
			parser.handleError();
			return null;
		}else{
			try {
				return parser.parseDeletedFile();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return null;
		}
	}

}
