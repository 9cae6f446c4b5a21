/*
 * Deletes a mixed selection of files and folders one server request at a time and reports each
 * item through the result handler. The constructor reads the access token once and, when auto
 * upload is on, the instant upload folder id from settings. run() walks the list, sending files to
 * deleteFile and folders to deleteFolder. deleteFolder empties a folder depth-first through those
 * same two methods before actuallyDeleteFolder removes the folder itself. Each item gets success
 * or fail, and a final success(null) follows the whole list.
 */
package com.jallevo.abstraction.networking.tasks.deletemultiple;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.jallevo.MyApplication;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.deletefile.PCDeleteFileSetup;
import com.jallevo.abstraction.networking.tasks.deletefolder.PCDeleteFolderSetup;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.constants.PCConstants;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;

import java.io.File;
import java.util.ArrayList;

public class DeleteMixedResponseHandlerTask extends ResponseHandlerTask {
    /**
     * Stays 0 when auto upload is off. When auto upload is on, it holds the stored setting, or -1
     * if none is stored. deleteFolder refuses any folder whose folderId equals this value.
     */
    private long instantUploadFolderId;
    private ArrayList<PCFile> files;
    private PCDeleteFileSetup file_setup;
    private PCDeleteFolderSetup folder_setup;
    private DBHelper DB_link;
    private String token;
    /**
     * Both request setups are built from the activity here, and the token read here is used by
     * every request made later in run().
     */
    public DeleteMixedResponseHandlerTask(Activity act, ResultHandler resultHandler,
            ArrayList<PCFile> files) {
        super(resultHandler);
        this.files = files;
        file_setup = new PCDeleteFileSetup(act);
        folder_setup = new PCDeleteFolderSetup(act);
        DB_link = DBHelper.getInstance();
        token = DB_link.getAccessToken();
        long user_id = DB_link.getCachedUser().userid;
        // get the setting for instant Uploads folder
        boolean isAutoUploadEnabled = SettingsUtils
                .isAutoUploadEnabled("" + user_id);
        if (isAutoUploadEnabled) {
            instantUploadFolderId = getSettings()
                    .getLong(user_id
                            + "IAFIx", -1);

        }
    }
    
	
	/**
	 * Returns the shared preferences with the settings entries.
	 */
	public SharedPreferences getSettings(){
		return SettingsUtils.getSettings();
	}
    @Override
    public void pauseTask() {
    }
    
    @Override
    public void resumeTask() {
    }
    
    @Override
    public void cancelTask() {
    }
    
    @Override
    public void restartTask() {
    }
    
    @Override
    public void run() {
        SLog.d("doing", "deletemixed");
        DB_link.getChildFileIdInParent(instantUploadFolderId, token);
        // Items are handled in list order and independently of each other: a failed item does not
        // stop the loop.
        for (PCFile temp : files) {
            if (temp.isFolder == true) {
                // The toast only tells the user. deleteFolder refuses the same id, so this item
                // still ends in fail.
                if (instantUploadFolderId == temp.folderId){
                    Toast.makeText(MyApplication.getInstance(), "Cannot delete your instant upload folder", Toast.LENGTH_SHORT).show();
                }
               
                // canDelete is checked before the call, so an item that may not be deleted never
                // reaches the server.
                if (temp.canDelete == true && deleteFolder(temp)) {
                    success(temp);
                } else {
                    fail(temp);
                }
            } else {
                BackgroundTasksService.BTManager.cancelTask(temp.id);// cancel the download for this file, in case it is in queue to be downloaded
                if (temp.canDelete == true && deleteFile(temp)) {
                    success(temp);
                } else {
                    fail(temp);
                }
            }
        }
        // A success with null marks the end of the batch and comes after every per-item result.
        success(null);
    }
    
    /**
     * Returns true only when the server reply parses to a non-folder entry. A null reply, an
     * IllegalArgumentException from the request or a missing field in the reply all give false. On
     * success, the cached local copy whose file name equals the deleted entry's id is removed from
     * the temp directory.
     */
    public boolean deleteFile(PCFile file) {
        SLog.d("deleting", file.name);
        if (file.canDelete == true) {
            Object rqRes = null;
            try {
                rqRes = file_setup.doDeleteFileQuery(token, file.fileId);
                if (rqRes == null) {
                    return false;
                }
            } catch (IllegalArgumentException e) {
                SLog.e("Delete File Error", e.getMessage());
                return false;
            }
            
            try {
                PCFile deletedFile = file_setup.parseResponse(rqRes);
                if (deletedFile != null && deletedFile.isFolder == false) {
                    File dir = new File(PCConstants.PCFilesTempPath);
                    if (dir.exists()) {
                        File[] files = dir.listFiles();
                        // Only the first file with a matching name is deleted, and then the scan
                        // stops.
                        for (File f : files) {
                            if (f.getName().equals(deletedFile.id)) {
                                f.delete();
                                break;
                            }
                        }
                    }
                    
                    return true;
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            
        }
        return false;
    }
    
    /**
     * Refuses a folder that may not be deleted, and the instant upload folder, before doing any
     * work. Otherwise pending uploads into the folder are cancelled, its contents are reloaded
     * from the database and deleted depth-first, and the folder itself is deleted last. The first
     * child that fails stops the walk and returns false. Children already deleted stay deleted,
     * while the parent and the remaining children are kept.
     */
    public boolean deleteFolder(PCFile folder) {
        SLog.d("deleting", folder.name);
        if (folder.canDelete == false || instantUploadFolderId == folder.folderId) {
            return false;
        } else {
            
            // cancel all uploads in this folder from going to the queue
            BackgroundTasksService.BTManager.cancelAllUploadsInFolder(folder.folderId);
            
            PCFile folderToBeDeleted = PCFile.fromModel(DB_link.getFolderById(folder.folderId, true,
                    true));
            if (folderToBeDeleted.files.size() > 0) {// if any files (including
                                                     // folders) found inside
                                                     // the folder, loop through
                                                     // and post delete query on
                                                     // it.
                for (PCFile f : folderToBeDeleted.files) {
                    if (f.isFolder == true) {
                        // The child folder is reloaded from the database so that its own contents
                        // are known before recursing into it.
                        PCFile delF = PCFile.fromModel(DB_link.getFolderById(f.folderId, true,
                                true));
                        if (!deleteFolder(delF)) {
                            return false; // if any folder is not deleted,
                                          // return false, meaning that the
                                          // parent folder will not be
                                          // deleted.
                        }
                    } else {
                        if (!deleteFile(f))
                            return false; // if any file is not deleted, return
                                          // false, meaning that the parent
                                          // folder will not be deleted.
                    }
                }
            }
            return actuallyDeleteFolder(folderToBeDeleted);
        }
        
    }
    
    /**
     * Sends the folder delete request. Returns true only when the reply parses to a folder entry,
     * and false on a null reply or an IllegalArgumentException.
     */
    private boolean actuallyDeleteFolder(PCFile in_folder) {
        SLog.d("deleting actually", in_folder.name);
        Object rqRes = null;
        try {
            rqRes = folder_setup.doDeleteFolderQuery(token, in_folder.folderId);
            if (rqRes == null) {
                return false;
            }
        } catch (IllegalArgumentException e) {
            SLog.e("Delete Folder Error", e.getMessage());
            return false;
        }
        PCFile folder = folder_setup.parseResponse(rqRes);
        if (folder != null && folder.isFolder == true)
            return true;
        return false;
    }
}
