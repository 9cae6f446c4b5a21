/*
 * Turns a reply to the rename-file command into a PCFile. It reads the optional "metadata" table
 * from the reply, builds the file with the inherited diff parser, and then copies an optional
 * "deletedfileid" onto it.
 */
package com.jallevo.abstraction.networking.tasks.renamefile;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.diff.blocking.PCAllDiffBinaryParser;
import com.jallevo.holders.PCFile;

import java.util.Hashtable;

public class PCRenameFileBinaryParser extends PCAllDiffBinaryParser {

    public PCRenameFileBinaryParser(Object reply) {
        super(reply);
    }

    public PCFile parseRenamedFile() throws NoSuchFieldException {
        Hashtable result = PCloudAPI.resultOptHashtable(response, "metadata");
        // When the reply has no metadata table, the result is null rather than an exception.
        return result == null ? null : parseFile(result);
    }

    @Override
    protected PCFile parseFile(Object file) throws NoSuchFieldException {
        PCFile f = super.parseFile(file);

        Long deletedfileid = PCloudAPI.resultOptLong(file, "deletedfileid");

        // Set only when the reply carries the field, so otherwise the value from the base parse
        // stays.
        if (deletedfileid != null) {
            f.deletedfileid = deletedfileid;
        }

        return f;
    }


}
