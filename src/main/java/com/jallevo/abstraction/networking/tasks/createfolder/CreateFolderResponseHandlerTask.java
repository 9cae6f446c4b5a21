/*
 * Runs a folder-creation request and reports the outcome to the ResultHandler through success or
 * fail. The three-argument constructor builds the CreateFolderSetup that run queries. The
 * one-argument constructor leaves the protected setup field null, so it must be assigned before
 * run is called.
 */
package com.jallevo.abstraction.networking.tasks.createfolder;

import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public class CreateFolderResponseHandlerTask extends ResponseHandlerTask{

 public static final String TAG = "CreateFolderResponseHandlerTask";
 protected CreateFolderSetup setup;

 public CreateFolderResponseHandlerTask(ResultHandler response_handler_activity) {
  super(response_handler_activity);
 }

 public CreateFolderResponseHandlerTask(ResultHandler response_handler_activity, long folder_id, String folderName) {
  super(response_handler_activity);
  setup = new CreateFolderSetup(folderName, folder_id);
 }

 @Override
 public void run() {
  SLog.d(TAG, "Doing: createfolder");
  PCFile folder;
  try {
   folder = setup.doQuery();
   SLog.d(TAG, "run: "+folder);
  }
  catch (IllegalArgumentException ex) {
   SLog.e(TAG, "Create Folder Error"+ex.getMessage());
   fail(null);
   return;
  }
  // Only a non-null result marked as a folder counts as success. A null from a failed parse or a
  // plain file entry both go to fail.
  if(folder !=null && folder.isFolder) {
   success(folder);
  }
  else{
   fail(null);
  }
 }
}
