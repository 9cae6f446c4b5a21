package com.jallevo.abstraction.networking.tasks.deletemultiple.bulk;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.jallevo.MyApplication;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.constants.PCConstants;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects ids first. Then it sends all file deletions, then all folder deletions, each batch
 * pipelined over one connection.
 */
public class BulkDeleteMixedResponseHandlerTask extends ResponseHandlerTask
{
	private long instantUploadFolderId;
	private List<PCFile> files;
	private PCBulkDeleteFileSetup filebulk_setup;
	private PCBulkDeleteFolderSetup folder_setup;
	private DBHelper DB_link;
	private String token;

	public BulkDeleteMixedResponseHandlerTask(ResultHandler resultHandler,
			List<PCFile> files)
	{
		super(resultHandler);

		this.files = files;

		filebulk_setup = new PCBulkDeleteFileSetup();

		folder_setup = new PCBulkDeleteFolderSetup();

		DB_link = DBHelper.getInstance();

		token = DB_link.getAccessToken();

		long user_id = DB_link.getCachedUser().userid;

		// get the setting for instant Uploads folder
		boolean isAutoUploadEnabled = SettingsUtils
				.isAutoUploadEnabled(""+user_id);

		if (isAutoUploadEnabled) {
			instantUploadFolderId = getSettings()
					.getLong(user_id+"IAFIx",
							-1);
		}

	}

	/**
	 * Returns the shared preferences with the settings entries.
	 */
	public SharedPreferences getSettings()
	{
		return SettingsUtils.getSettings();
	}

	@Override
	public void pauseTask()
	{

	}

	@Override
	public void resumeTask()
	{

	}

	@Override
	public void cancelTask()
	{

	}

	@Override
	public void restartTask()
	{

	}

	@Override
	public void run()
	{
		SLog.d("doing", "deletemixed");
		ArrayList<Long> foldid= new ArrayList<Long>();
		ArrayList<Long> fileid= new ArrayList<Long>();
		for (PCFile temp : files)
		{
			if (temp.isFolder == true)
			{
				if (instantUploadFolderId == temp.folderId) {
					// display message that the instant upload folder cannot
					// be deleted
					Toast.makeText(MyApplication.getInstance(),
							"Cannot delete your instant upload folder",
							Toast.LENGTH_SHORT).show();
					// Unlike other refused items, the instant upload folder gets no fail() call.
					continue;
				}

				if (temp.canDelete == true)
				{
					foldid.add(temp.folderId);

				} else
				{
					fail(temp);
				}
			} else
			{

				// cancel the download for this file, in case it is in queue to
				// be downloaded
				BackgroundTasksService.BTManager.cancelTask(temp.id);

				if (temp.canDelete == true)
				{
					fileid.add(temp.fileId);
				} else
				{
					fail(temp);
				}
			}
		}
		// Files from every selected folder and its subfolders join the file list, so their cached
		// temp copies are removed before the folders are deleted.
		if(foldid.size()>0) // if we have to delete some folders
		{
			ArrayList<Long> folds=DB_link.getFolderAndSubfoldersChildFolderIds(foldid);
			Collections.reverse(folds); // reverse as the returned folder ids will be from upper to lower folders in their order. We need to delete the lower ones first
			ArrayList<PCFile> fileids=DB_link.getFolderChildrenFileIds(folds);
			
			for(PCFile file:fileids){
				fileid.add(file.fileId); // add all files in these folders to file id list
			}
			
			// Files first, then folders. Both return values are ignored.
			bulkDeleteFile(fileid.toArray(new Long[fileid.size()])); // delete files
			bulkDeleteFolder(folds.toArray(new Long[folds.size()])); // delete folders
			
		}
		else{	//if we only have to delete some files.
			bulkDeleteFile(fileid.toArray(new Long[fileid.size()]));// delete
																	// files
		}

		// Reported even if a bulk delete failed. Only items with canDelete false ever reach
		// fail().
		success(null);
	}

	private boolean bulkDeleteFile(Long[] fileIds)
	{

		Object[] rqRes = null;
		try
		{
			rqRes = filebulk_setup.doDeleteFileQuery(token, fileIds);
			if (rqRes == null) { return false; }
		} catch (IllegalArgumentException e)
		{
			SLog.e("Delete File Error", e.getMessage());
			return false;
		}

		boolean result = true; // final result to be returned

		// There is one reply per id, in the order sent. The loop keeps going after a failure, so
		// other deleted files still have their temp copies removed.
		for (Object res : rqRes) 
		{
			PCloudAPIDebug.print(res);
			
			PCFile deletedFile = filebulk_setup.parseResponse(res);
			if (deletedFile != null && deletedFile.isFolder == false)
			{
				File dir = new File(PCConstants.PCFilesTempPath);
				if (dir.exists())
				{
					File[] files = dir.listFiles();
					for (File f : files)
					{
						if (f.getName().equals(deletedFile.id))
						{
							f.delete();
							break;
						}
					}

				}
			}
			else
			{
				result = false; //consider the entire operation failed, if a single file is not deleted.
			}
		}	
		
		return result;
	}

	/**
	 * False if the request fails as a whole or if any single reply does not parse as a folder.
	 */
	private boolean bulkDeleteFolder(Long[] folderIds)
	{
		Object[] rqRes = null;
		try
		{
			rqRes = folder_setup.doDeleteFolderQuery(token, folderIds);
			if (rqRes == null)
				return false;
		} catch (IllegalArgumentException e)
		{
			SLog.e("Delete File Error", e.getMessage());
			return false;
		}
		
boolean result = true; // final result to be returned
		
		for (Object res : rqRes) 
		{
			PCloudAPIDebug.print(res);
			
			PCFile deletedFile = folder_setup.parseResponse(res);
			if (deletedFile == null || deletedFile.isFolder == false)
				result = false; //consider the entire operation failed, if a single folder is not deleted.
		}
		return result;
	}

}
