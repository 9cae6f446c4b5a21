/*
 * Sends a batch of recursive folder delete commands over one API connection and turns each reply
 * into a PCFile folder entry. Every command is written before any reply is read. Then exactly one
 * reply per id is read in order, so the returned array matches folderIds in length. Any network
 * error gives null.
 */
package com.jallevo.abstraction.networking.tasks.deletemultiple.bulk;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.deletefolder.PCDeleteFolderSetup;
import com.jallevo.abstraction.networking.tasks.diff.blocking.PCAllDiffBinaryParser;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCBulkDeleteFolderSetup {

	private static final String TAG = PCBulkDeleteFolderSetup.class.getSimpleName();



	public Object[] doDeleteFolderQuery(String token, Long[] folderIds) {
		return doDeleteFolderQuery(token, folderIds, true);
	}

	/**
	 * When unixTimestamp is set, each command asks for times in timestamp format.
	 */
	public Object[] doDeleteFolderQuery(String token, Long[] folderIds,boolean unixTimestamp)
			throws IllegalArgumentException {
		PCloudAPI conn;

		try {
			conn = new PCloudAPI();

			// folderIds must not contain null, because each Long is unboxed here.
			for(long folderId:folderIds)
			{
				Hashtable<String,Object> params = new Hashtable<String, Object>();
				params.put("auth", token);
				params.put("folderid", folderId);
				params.put("iconformat", "id");
				if(unixTimestamp)
					params.put("timeformat", "timestamp");
				conn.sendCommand("deletefolderrecursive", params,false);
			}
			Object[] os=new Object[folderIds.length];
			for(int i=0;i<os.length;i++) // will return only after getting all the results.
			{
				os[i]=conn.getResult();
			}

			return os;
		} catch (UnknownHostException ex) {
			Logger.getLogger(PCDeleteFolderSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IOException ex) {
			Logger.getLogger(PCDeleteFolderSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch(IllegalArgumentException e){
			SLog.e("Delete Folder setup",e.getMessage());
		}
		return null;
	}

	/**
	 * Reads the reply with the diff parser's folder layout. Returns null when the reply reports an
	 * error, after handleError runs, or when the reply lacks a field.
	 */
	public PCFile parseResponse(Object response){
		PCAllDiffBinaryParser parser=new PCAllDiffBinaryParser(response);
		if(!parser.isQuerySuccesfull()){
			parser.handleError();
			return null;
		}else{
			try {
				return parser.parseFolder();
			} catch (NoSuchFieldException e) {
				SLog.e(TAG,e.getMessage());
			}
		}
		return null;
	}
}
