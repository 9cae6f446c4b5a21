/*
 * Pulls the copied file's record out of a copy reply by reading its "metadata" table and handing
 * it to the inherited parseFile.
 */
package com.jallevo.abstraction.networking.tasks.copyfile;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.diff.blocking.PCAllDiffBinaryParser;
import com.jallevo.holders.PCFile;

import java.util.Hashtable;

public class PCCopyFileBinaryParser extends PCAllDiffBinaryParser {

    public PCCopyFileBinaryParser(Object response) {
        super(response);
    }

    public PCFile parsePastedFile() {
        PCFile file = null;
        Hashtable metadata = PCloudAPI.resultOptHashtable(response, "metadata");
        // Returns null when the reply has no metadata or when parseFile throws
        // NoSuchFieldException, which is printed and not passed on.
        if (metadata != null) {
            try {
                file = parseFile(metadata);
            } catch (NoSuchFieldException ex) {
                ex.printStackTrace();
            }
        }
        return file;
    }
}
