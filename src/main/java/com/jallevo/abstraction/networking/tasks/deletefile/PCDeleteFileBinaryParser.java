/*
 * Parses a deletefile reply. It reads the metadata table, builds a PCFile with the base parser,
 * and then copies the isdeleted flag onto it when the reply carries one.
 */
package com.jallevo.abstraction.networking.tasks.deletefile;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.diff.blocking.PCAllDiffBinaryParser;
import com.jallevo.holders.PCFile;

import java.util.Hashtable;

public class PCDeleteFileBinaryParser extends PCAllDiffBinaryParser {


 public PCDeleteFileBinaryParser(Object response) {
  super(response);
 }

 public PCFile parseDeletedFile() throws NoSuchFieldException {
  // resultOptHashtable is used to read the table under the key metadata from the raw reply.
  Hashtable metadata = PCloudAPI.resultOptHashtable(response, "metadata");
  return parseFile(metadata);
 }

 @Override
 protected PCFile parseFile(Object metadata) throws NoSuchFieldException {
  PCFile deletedFile = super.parseFile(metadata);
  Boolean isDeleted = PCloudAPI.resultOptBoolean(metadata, "isdeleted");
  // Without an isdeleted value, the PCFile keeps whatever the base parse set.
  if(isDeleted!=null)
   deletedFile.isDeleted = isDeleted;
  return deletedFile;
 }


}
