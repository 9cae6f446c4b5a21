/*
 * Extends PCAllDiffBinaryParser to pull the moved file out of a renamefile reply.
 */
package com.jallevo.abstraction.networking.tasks.movefile;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.diff.blocking.PCAllDiffBinaryParser;
import com.jallevo.holders.PCFile;

import java.util.Hashtable;

public class PCMoveFileBinaryParser extends PCAllDiffBinaryParser {

	public PCMoveFileBinaryParser(Object response) {
		super(response);
	}
	
	public PCFile parsePastedFile() throws NoSuchFieldException{
		// The metadata table is optional; when it is absent, null is returned without calling
		// parseFile.
		Hashtable htfile=PCloudAPI.resultOptHashtable(response, "metadata");
		return htfile==null?null:parseFile(htfile);
	}
}
