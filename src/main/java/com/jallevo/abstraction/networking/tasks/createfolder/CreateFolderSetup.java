/*
 * Describes a createfolder request through the command name and the parameters added in the
 * constructor, and turns its binary reply into a PCFile. Callers run it through doQuery inherited
 * from BaseSetup.
 */
package com.jallevo.abstraction.networking.tasks.createfolder;

import com.jallevo.abstraction.networking.tasks.BaseSetup;
import com.jallevo.abstraction.networking.tasks.diff.blocking.PCAllDiffBinaryParser;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

public class CreateFolderSetup extends BaseSetup<PCFile> {

 private static final String TAG = CreateFolderSetup.class.getSimpleName();


 public CreateFolderSetup(String folderName, long parentFolderId) {
  // The new folder is created inside the folder with this id, under the given name.
  addParam("folderid", parentFolderId);
  addParam("iconformat", "id");
  addParam("name", folderName);
 }


 @Override
 protected String getCommand() {
  return "createfolder";
 }

 @Override
 public PCFile parseResponse(Object response) {
  PCAllDiffBinaryParser parser = new PCAllDiffBinaryParser(response);
  PCFile newFile = null;
  // An unsuccessful reply goes to handleError and yields null. A missing field is logged and also
  // yields null, so callers must check for null.
  if (!parser.isQuerySuccesfull())
   parser.handleError();
  else{
   try {
    newFile = parser.parseFolder();
   } catch (NoSuchFieldException e) {
    SLog.e(TAG, e.getMessage());
   }
  }
  return newFile;

 }
}
