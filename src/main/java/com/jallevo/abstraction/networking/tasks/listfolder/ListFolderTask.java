/*
 * Lists one folder on a background task: run asks the setup object to send the listfolder command,
 * has it parse the reply into a PCFile, and reports the outcome to a Listener. Both callbacks go
 * through postToMainThread, so listener code runs there rather than on the worker. A missing
 * reply, a failed parse or a non-folder result becomes onFailure with the requested id, unless
 * isResyncTask is set and the server result is 2005.
 */
package com.jallevo.abstraction.networking.tasks.listfolder;

import com.jallevo.abstraction.background.ControlledRunnable;
import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

public class ListFolderTask extends ControlledRunnable {

	/**
	 * When set through setIsResyncTask before run, a result code of 2005 produces no callback at
	 * all.
	 */
	boolean isResyncTask = false;
	
	private String token;
	private PCListFolderSetup setup;
	protected long folder_id;
	private Listener listener;

	public void setIsResyncTask(boolean isResyncTask) {
		this.isResyncTask = isResyncTask;
	}

	/**
	 * The setup can be passed in, so a caller can supply its own query and parsing.
	 */
	public ListFolderTask(PCListFolderSetup setup, Listener listener,
			String token, long folder_id) {
		this.token = token;
		this.listener = listener;
		this.folder_id = folder_id;
		this.setup = setup;
	}

	public ListFolderTask(Listener listener, String token, long folder_id) {
		this(new PCListFolderSetup(), listener, token, folder_id);
	}

	@Override
	public void run() {
		//fetch data from server
		Object response;

		// send the request
		try {
			response = setup.doListFolderQuery(token, folder_id);
		} catch (IllegalArgumentException e) {
			SLog.e("List Folder Error", e.getMessage());
			return;
		}

		// response can be null, if internet is not available
		// TODO check the onFailure params
		if (response == null) {
			onFailure(folder_id);
		}
		else {
			// send result to the listener
			
			PCFile folder = setup.parseResponse(response);
			
			// Example: a reply that parses to a file entry with isFolder false is handled like a
			// parse failure.
			if (folder == null || !folder.isFolder){
				Long res = PCloudAPI.resultOptLong(response, "result");
				// res is checked for null because the result field may be absent; for a resync
				// task with result 2005 the method ends silently.
				if (res != null && res.longValue() == 2005L && isResyncTask){
					// result 2005 is not reported for resync tasks
				} else {
					onFailure(folder_id);
				}
			}			
			else {
				onSuccess(folder);
			}
		}
	}

	protected void onFailure(final long folderId) {
		postToMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onFailure(folderId);
			}
		});
	}

	protected void onSuccess(final PCFile folder) {
		postToMainThread(new Runnable() {
			
			@Override
			public void run() {
				listener.onSuccess(folder);				
			}
		});
		
	}

	@Override
	public void pauseTask() {
		//not implemented
	}

	@Override
	public void resumeTask() {
		//not implemented
	}

	@Override
	public void cancelTask() {
		//not implemented
	}

	@Override
	public void restartTask() {
		//not implemented		
	}
	
	public interface Listener{
		public void onSuccess(PCFile folder);
		public void onFailure(long folderId);
	}

}
