/*
 * Deletes one remote file by id, removes its cached copy from the temp folder, and reports the
 * deleted entry or failure to the ResultHandler. Any background task DBHelper links to the file is
 * cancelled before the request is sent.
 */
package com.jallevo.abstraction.networking.tasks.deletefile;

import android.app.Activity;

import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.constants.PCConstants;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.io.File;

public class DeleteFileResponseHandlerTask extends ResponseHandlerTask {

 private long fileId;
 private String token;
 private PCDeleteFileSetup setup;


 public DeleteFileResponseHandlerTask(Activity act, ResultHandler response_handler_activity, String token, long fileId) {
  super(response_handler_activity);
  this.token = token; this.fileId = fileId;
  this.setup = new PCDeleteFileSetup(act);
 }


 @Override
 public void run() {
  SLog.d("doing", "deletefile");
  // Looks up the background task id DBHelper stores for this file id and cancels it before the
  // server is asked to delete.
  BackgroundTasksService.BTManager.cancelTask(DBHelper.getInstance().getIdForFileId(fileId));
  Object response;
  try {
   response = setup.doDeleteFileQuery(token, fileId);
  } catch (IllegalArgumentException ex) {
   SLog.e("Delete File Error", ex.getMessage());
   fail(null);
   return;
  }

  // doDeleteFileQuery catches network errors itself and returns null, so a null here means the
  // request never got a reply.
  if (response == null)
   fail(null);
  else {
   PCFile deletedFile = null;
   try {
    deletedFile = setup.parseResponse(response);

    // The reply must parse to a file, not a folder; a null or folder entry fails the task.
    if (deletedFile != null && !deletedFile.isFolder) {

     File dir = new File(PCConstants.PCFilesTempPath);
     // Cached copies are named by the entry's id. Only the first match is removed, and a missing
     // folder or no match still ends in success.
     if (dir.exists()) {
      File[] files = dir.listFiles();
      for (File f : files) {
       if (f.getName().equals(deletedFile.id)) {
        f.delete();
        break;
       }
      }
     }
     success(deletedFile);
    } else
     fail(null);
   } catch (NoSuchFieldException e) {
    e.printStackTrace();
    fail(null);
   }

  }


 }
}
