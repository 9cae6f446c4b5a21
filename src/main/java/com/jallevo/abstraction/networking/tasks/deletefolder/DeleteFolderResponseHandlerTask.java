/*
 * Deletes a folder tree in three steps: every file in the folder and its subfolders, then those
 * folders, then the folder itself. All three use bulk requests and the access token cached at
 * construction. Folder and file ids come from the local database through DBHelper. Only the last
 * step decides success; the results of the first two bulk calls are ignored. Pause, resume, cancel
 * and restart do nothing.
 */
package com.jallevo.abstraction.networking.tasks.deletefolder;

import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.deletemultiple.bulk.PCBulkDeleteFileSetup;
import com.jallevo.abstraction.networking.tasks.deletemultiple.bulk.PCBulkDeleteFolderSetup;
import com.jallevo.constants.PCConstants;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class DeleteFolderResponseHandlerTask extends ResponseHandlerTask {

 private PCFile folder;
 private DBHelper DB_link;
 private String token;
 private PCBulkDeleteFolderSetup folder_setup;
 private PCBulkDeleteFileSetup filebulk_setup;

 public DeleteFolderResponseHandlerTask(ResultHandler response_handler_activity, PCFile file) {
  super(response_handler_activity);
  this.folder = file;
  filebulk_setup = new PCBulkDeleteFileSetup();
  folder_setup = new PCBulkDeleteFolderSetup();
  // The token is read once here, so a token changed after construction is not used by run.
  DB_link = DBHelper.getInstance();
  token = DB_link.getAccessToken();
 }


 @Override
 public void run() {
  SLog.d("doing", "deletefolder");
  ArrayList<Long> foldids = new ArrayList<Long>();
  foldids.add(folder.folderId);
  // Starts from the folder's own id and asks DBHelper for the ids of it and its subfolders.
  ArrayList<Long> folds = DB_link.getFolderAndSubfoldersChildFolderIds(foldids);
  // The reversed list is the order in which folder ids go into the bulk folder request.
  Collections.reverse(folds);
  // The file entries inside all those folders are collected, and only their fileId values are
  // sent.
  ArrayList<PCFile> fileids = DB_link.getFolderChildrenFileIds(folds);
  ArrayList<Long> fileid = new ArrayList<Long>();
  for (PCFile f : fileids) {
   fileid.add(f.fileId);
  }

  // canDelete is checked only after the database lookups. When it is false, no request is sent and
  // fail receives the folder.
  if (!folder.canDelete) {
   this.fail(folder);
   return;
  }

  // The boolean results are discarded, so failed file or subfolder deletions do not stop the final
  // step.
  bulkDeleteFile(fileid.toArray(new Long[fileid.size()]));
  bulkDeleteFolder(folds.toArray(new Long[folds.size()]));

  // canDelete is always true at this point, so the outcome rests on a separate delete request for
  // the top folder alone.
  if (folder.canDelete && bulkDeleteFolder(new Long[]{folder.folderId})) {
   this.success(folder);
  } else {
   this.fail(folder);
  }
 }

 /**
  * Sends all file ids in one call and parses each reply in turn. A null or folder entry sets the
  * result to false but the loop continues. For example, with three ids and an error on the second,
  * it returns false while the first and third cached copies are still removed.
  */
 private boolean bulkDeleteFile(Long[] fileIds) {
  Object response[] = null;
  try {
   response = filebulk_setup.doDeleteFileQuery(token, fileIds);
   if (response == null)
    return false;
  } catch (IllegalArgumentException ex) {
   SLog.e("Delete File Error", ex.getMessage());
   return false;
  }
  boolean isSuccessful = true;
  for (Object res : response) {
   PCloudAPIDebug.print(res);
   PCFile deletedFile = filebulk_setup.parseResponse(res);
   if (deletedFile == null || deletedFile.isFolder) {
    isSuccessful = false;
    continue;
   }
   // Cached copies in the temp folder are matched by name against the deleted entry's id, and the
   // first match is removed.
   File dir = new File(PCConstants.PCFilesTempPath);
   if (dir.exists()) {
    File[] files = dir.listFiles();
    for (File f : files) {
     if (f.getName().equals(deletedFile.id)) {
      f.delete();
      break;
     }
    }
   }

  }
  return isSuccessful;
 }

 /**
  * Returns true only when every reply parses to a folder. An empty reply array also gives true,
  * and a null reply or IllegalArgumentException gives false.
  */
 private boolean bulkDeleteFolder(Long[] folderIds) {
  Object response[];
  try {
   response = folder_setup.doDeleteFolderQuery(token, folderIds);
   if (response == null) {
    return false;
   }// if delete folder failed
  } catch (IllegalArgumentException ex) {
   SLog.e("Delete File Error", ex.getMessage());
   return false;
  }

  boolean isSuccessful = true;

  for (Object res : response) {
   PCloudAPIDebug.print(res);
   PCFile deletedFile = null;
   deletedFile = folder_setup.parseResponse(res);
   if (deletedFile == null || !deletedFile.isFolder) {
    isSuccessful = false;
   }// if delete folder failed
  }// for Handling all out deleted folders
  return isSuccessful;
 }

 //This classes aren't resumable or resstartable
 @Override
 public void pauseTask() {

 }

 /**
  * Because these overrides are empty, a cancel request does not stop a deletion already running.
  */
 @Override
 public void resumeTask() {

 }

 @Override
 public void cancelTask() {

 }

 @Override
 public void restartTask() {

 }
}
