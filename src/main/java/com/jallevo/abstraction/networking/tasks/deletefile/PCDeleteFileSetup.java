/*
 * Sends a deletefile command for one file id over a new PCloudAPI connection, then parses the
 * reply with PCDeleteFileBinaryParser into the deleted PCFile.
 */
package com.jallevo.abstraction.networking.tasks.deletefile;

import android.app.Activity;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCDeleteFileSetup {

 public Activity act;

 public PCDeleteFileSetup(Activity act) {
  this.act = act;
 }

 /**
  * The short form always asks the server for timestamp-formatted times.
  */
 public Object doDeleteFileQuery(String Token, long file_id) {
  return doDeleteFileQuery(Token, file_id, true);
 }

 public Object doDeleteFileQuery(String Token, long file_id, boolean usetimestamps) throws IllegalArgumentException {
  Object o = null;
  try {
   PCloudAPI conn = new PCloudAPI();
   Hashtable<String, Object> params = new Hashtable<String, Object>();
   // The request carries the auth token and file id, and carries timeformat only when
   // usetimestamps is true.
   params.put("auth", Token);
   params.put("fileid", file_id);
   if (usetimestamps) {
    params.put("timeformat", "timestamp");
   }

   o = conn.sendCommand("deletefile", params);
  } catch (UnknownHostException ex) {
   Logger.getLogger(PCDeleteFileSetup.class.getName()).log(Level.SEVERE, null, ex);
  } catch (IOException ex) {
   Logger.getLogger(PCDeleteFileSetup.class.getName()).log(Level.SEVERE, null, ex);
  } catch (IllegalArgumentException ex) {
   SLog.e("Delete Folder setup", ex.getMessage());

  }
  return o;
 }

 public PCFile parseResponse(Object response) throws NoSuchFieldException  {
  PCFile file = null;
  PCDeleteFileBinaryParser parser = new PCDeleteFileBinaryParser(response);
  // An unsuccessful reply goes to handleError and returns null. A NoSuchFieldException from
  // parsing is not caught here; it passes to the caller.
  if (!parser.isQuerySuccesfull())
   parser.handleError();
  else{
   file = parser.parseDeletedFile();
  }
  return file;
 }
}
