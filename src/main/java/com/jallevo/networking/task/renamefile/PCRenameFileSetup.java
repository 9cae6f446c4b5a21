/*
 * Builds a renamefile request from one file id and new name, then parses the reply into the
 * renamed file. parseResponse returns null when the query failed, when metadata is missing, or
 * when a field is missing, printing the stack trace in that last case.
 */
package com.jallevo.networking.task.renamefile;

import com.jallevo.model.PCFile;
import com.jallevo.networking.BaseSetup;

public class PCRenameFileSetup extends BaseSetup<PCFile> {

    public PCRenameFileSetup(long fileid, String new_name) {
        super();
        addParam("fileid", fileid);
        addParam("toname", new_name);
    }

    @Override
    public PCFile parseResponse(Object r) {
        PCRenameFileBinaryParser parser = new PCRenameFileBinaryParser(r);
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return null;
        }
        PCFile response_container = null;
        try {
            response_container = parser.parseRenamedFile();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return response_container;
    }

    @Override
    protected String getCommand() {
        return "renamefile";
    }
}
