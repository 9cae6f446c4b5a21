/*
 * Sends a single deletefolder command for one folder id over a new PCloudAPI connection and parses
 * the reply into a PCFile with PCAllDiffBinaryParser. The stored Activity is not read by any
 * method here.
 */
package com.jallevo.abstraction.networking.tasks.deletefolder;

import android.app.Activity;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.diff.blocking.PCAllDiffBinaryParser;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCDeleteFolderSetup {

 private static final String TAG = PCDeleteFolderSetup.class.getSimpleName();

 public Activity act;

 public PCDeleteFolderSetup(Activity act) {
  this.act = act;
 }

 /**
  * The short form always asks for timestamp-formatted times.
  */
 public Object doDeleteFolderQuery(String Token, long file_id) {
  return doDeleteFolderQuery(Token, file_id, true);
 }

 public Object doDeleteFolderQuery(String Token, long folder_id, boolean usetimestamps) throws IllegalArgumentException {
  Object o = null;
  try {
   PCloudAPI conn = new PCloudAPI();
   Hashtable<String, Object> params = new Hashtable<String, Object>();
   params.put("auth", Token);
   // The request carries the auth token and folder id, plus timeformat only when usetimestamps is
   // true.
   params.put("folderid", folder_id);
   if (usetimestamps) {
    params.put("timeformat", "timestamp");
   }

   o = conn.sendCommand("deletefolder", params);
  } catch (UnknownHostException ex) {
   Logger.getLogger(PCDeleteFolderSetup.class.getName()).log(Level.SEVERE, null, ex);
  } catch (IOException ex) {
   Logger.getLogger(PCDeleteFolderSetup.class.getName()).log(Level.SEVERE, null, ex);
  } catch (IllegalArgumentException ex) {
   SLog.e("Delete Folder setup", ex.getMessage());
  }
  return o;
 }

 /**
  * Returns the parsed folder, or null in two cases: the reply reports an error, which goes to
  * handleError, or a field is missing, which is logged. Callers cannot tell these cases apart from
  * the null alone.
  */
 public PCFile parseResponse(Object response) {
  PCFile folder = null;
  PCAllDiffBinaryParser parser = new PCAllDiffBinaryParser(response);
  if (!parser.isQuerySuccesfull())
   parser.handleError();
  else {
   try {
    folder = parser.parseFolder();
   } catch (NoSuchFieldException e) {
    SLog.e(TAG, e.getMessage());
   }
  }

  return folder;
 }
}
